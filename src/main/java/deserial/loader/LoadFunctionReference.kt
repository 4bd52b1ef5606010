/*
 * A callable object of arity 2 whose invoke forwards to p0.e(p1). f returns the JVM descriptor
 * string for loadFunction, and getName returns its name.
 */
package deserial.loader

internal object LoadFunctionReference : lg.f_2(2), kg.p_2<ki.z_2, sh.h_2, kotlin.Any?> {
    override fun d(): rg.d = lg.y_2.a(ki.z_2::class.java)

    override fun f() = "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf\$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;"

    override fun getName() = "loadFunction"

    override fun invoke(p0: ki.z_2, p1: sh.h_2): Any? = p0.e(p1)
}
