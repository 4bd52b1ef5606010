package mj

/**
 * Look of a native ad template; the default keeps the template layout's own look.
 */
class TemplateStyles
