// Stand-in for co.weldania.core.interfaces.ThreadType (chat framework, which can't be had): thread
// kinds as bit flags. Private covers both private kinds, so getThreads(Private) returns 1-to-1 and
// private group threads.
package co.weldania.core.interfaces;

public class ThreadType {
    public static final int PrivateGroup = 0x1;
    public static final int Private1to1 = 0x2;
    public static final int Public = 0x4;
    public static final int Private = PrivateGroup | Private1to1;

    /** True when a thread of type `type` is of kind `kind` (a single kind or a mask such as Private). */
    public static boolean is(int type, int kind) {
        return (type & kind) != 0;
    }
}
