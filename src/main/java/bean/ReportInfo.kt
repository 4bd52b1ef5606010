/*
 * Each constant holds one mutable title, empty until set and shared app-wide.
 */
package bean

/**
 * The reasons a comment can be reported, in the order of the strings report_A..report_E; the
 * report dialog sets each title from those strings when it opens.
 */
enum class ReportInfo {
    A, B, C, D, E;

    var title: String = ""
}
