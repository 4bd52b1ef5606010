/*
 * Defers erasure of a type parameter. When invoked, it copies the given attributes, taking
 * defaultType from the provider's declaration (null when there is none) and isRaw from the Java
 * type info. It then hands the result to the owner's eraser.
 */
package types

import decl.TypeParameter
import javamodel.JavaTypeInfo
import typeinfo.SimpleType
import typeinfo.TypeProvider

class LazyTypeComputation(
    private val owner: ErasureContext,
    private val typeParameter: TypeParameter,
    private val attributes: JavaTypeAttributes,
    private val typeProvider: TypeProvider,
    private val lazyTypeInfo: JavaTypeInfo
) : () -> SimpleType {

    override operator fun invoke(): SimpleType =
        owner.eraser.erase(
            typeParameter,
            attributes.copy(
                defaultType = typeProvider.declaration?.defaultType
            ).copy(
                isRaw = lazyTypeInfo.isRaw()
            )
        )
}
