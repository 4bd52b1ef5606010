package app.navigation;

/**
 * Adds no members to the zg.e_2 interface it extends.
 */
public interface ContentHandle extends zg.e_2 {
}
