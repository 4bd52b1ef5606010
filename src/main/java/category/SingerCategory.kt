/*
 * Enum constants are singletons, so a categoryName set once is seen everywhere the constant is
 * used.
 */
package category

/**
 * Singer list filter; type matches SingerInfo.type (0 = every type), categoryName is filled from
 * string resources by the singer screen.
 */
enum class SingerCategory(val type: Int) {
    ALL(0), MAN(1), WOMAN(2), GROUP(3);

    var categoryName: String = ""
}
