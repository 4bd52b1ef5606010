/*
 * Describes how a Java type is used, adding flexibility, raw and annotation-parameter flags to the
 * base TypeAttributes. Instances change only through copies. visitedTypeParameters is left out of
 * both equals and hashCode, so two attributes that differ only in visited parameters compare equal
 * and hash alike.
 */
package types

import decl.TypeParameter
import typeinfo.SimpleType
import typeinfo.TypeAttributes

data class JavaTypeAttributes(
    override val howThisTypeIsUsed: TypeUsage,
    val flexibility: JavaTypeFlexibility = JavaTypeFlexibility.INFLEXIBLE,
    val isRaw: Boolean = false,
    val isForAnnotationParameter: Boolean = false,
    override val visitedTypeParameters: Set<TypeParameter>? = null,
    override val defaultType: SimpleType? = null
) : TypeAttributes(howThisTypeIsUsed, visitedTypeParameters, defaultType) {

    /**
     * Adds one type parameter to the visited set, starting a one-element set when none exists yet.
     */
    override fun withVisitedTypeParameters(
        visitedTypeParameters: TypeParameter
    ): TypeAttributes =
        copy(
            visitedTypeParameters = if (this.visitedTypeParameters != null) {
                this.visitedTypeParameters.plus(visitedTypeParameters)
            } else {
                setOf(visitedTypeParameters)
            }
        )

    // visitedTypeParameters is not part of equality
    override fun equals(other: Any?): Boolean {
        if (other !is JavaTypeAttributes) return false
        return other.defaultType == defaultType &&
            other.howThisTypeIsUsed == howThisTypeIsUsed &&
            other.flexibility == flexibility &&
            other.isRaw == isRaw &&
            other.isForAnnotationParameter == isForAnnotationParameter
    }

    fun withFlexibility(flexibility: JavaTypeFlexibility): JavaTypeAttributes {
        return copy(flexibility = flexibility)
    }

    override fun hashCode(): Int {
        var result = defaultType?.hashCode() ?: 0
        // Each step computes result = 32 * result + the field's hash, because += adds result once
        // more. With a null defaultType the start value is 0.
        result += 31 * result + howThisTypeIsUsed.hashCode()
        result += 31 * result + flexibility.hashCode()
        result += 31 * result + if (isRaw) 1 else 0
        result += 31 * result + if (isForAnnotationParameter) 1 else 0
        return result
    }
}
