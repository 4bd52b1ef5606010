/*
 * Returns true when T0().p() of the argument is non-null and is either a zg.u0_2 or a zg.v0_2.
 */
package descriptors.filter

internal object ClassifierPredicate : lg.i_2<kotlin.Boolean>(1), kg.l_2<oi.n1_2, kotlin.Boolean> {
    override fun invoke(it: oi.n1_2): kotlin.Boolean {
        val declaration = it.T0().p()
        return declaration != null &&
            (declaration is zg.u0_2 || declaration is zg.v0_2)
    }
}
