/*
 * Checks InitException's static state: it holds 23 after class load, when checkState returns 0.
 * Once the state is set to 0, checkState returns 13.
 */
package com.intellij.errors;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class InitExceptionTest {
    @Test
    public void stateIsSetAtLoadAndResetByZero() {
        assertEquals(0, InitException.checkState());
        assertEquals(23, InitException.getState());
        InitException.setState(0);
        assertEquals(13, InitException.checkState());
        InitException.setState(23);
        // The lambda implements dispatch and stores its time argument as the state, so dispatching
        // 23 restores the load value.
        EventHandler handler = (request, context, time) -> InitException.setState((int) time);
        handler.dispatch(null, null, 23);
        assertEquals(0, InitException.checkState());
    }
}
