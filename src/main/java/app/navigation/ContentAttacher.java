/*
 * Extends zg.b_2 with one attach method that returns a ContentAttacher.
 */
package app.navigation;

import java.util.ArrayList;

import oi.b0_2;

public interface ContentAttacher extends zg.b_2 {

    ContentAttacher attach(b0_2 param1, ArrayList param2, b0_2 param3, ag.g_2 param4);

}
