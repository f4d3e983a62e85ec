/*
 * Declares one callback taking a request, a context and a long value.
 */
package com.intellij.errors;

import com.intellij.core.request.Request;
import com.intellij.core.context.Context;

public interface EventHandler {
  void dispatch(Request event, Context currentContext, long firstEventTime);
}
