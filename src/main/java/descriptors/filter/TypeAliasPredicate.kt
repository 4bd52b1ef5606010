/*
 * True only when T0().p() is a zg.v0_2 whose b_5() result is a zg.u0_2; a null value fails the is
 * check.
 */
package descriptors.filter

internal object TypeAliasPredicate : lg.i_2<kotlin.Boolean>(1), kg.l_2<oi.n1_2, kotlin.Boolean> {
    override fun invoke(it: oi.n1_2): kotlin.Boolean {
        val declaration = it.T0().p()
        return declaration != null &&
            declaration is zg.v0_2 &&
            declaration.b_5() is zg.u0_2
    }
}
