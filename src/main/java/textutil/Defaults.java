/*
 * Holds the constant EMPTY_INDEX, which is set to 0 when the class initializes.
 */
package textutil;

import java.util.logging.Logger;

public final class Defaults {

    public static final int EMPTY_INDEX;


    static {
    EMPTY_INDEX = 0;
    Logger.getLogger(Defaults.class.getName());
  }
}
