/*
 * A single callback with no arguments and no result, run through invoke().
 */
package com.bravavik.android.device;

public interface Task {
    void invoke();
}
