/*
 * Empty marker interface that declares no methods for implementers to supply.
 */
package com.intellij.core.context;

public interface Context {
}
