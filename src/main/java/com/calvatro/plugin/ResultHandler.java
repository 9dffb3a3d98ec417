/*
 * Single-method contract that turns one object into a result.
 */
package com.calvatro.plugin;

 public interface ResultHandler {
    Object handle(Object object);
}
