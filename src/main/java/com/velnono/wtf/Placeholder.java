/*
 * Empty final class with no fields, methods or declared constructor.
 */
package com.velnono.wtf;

public final class Placeholder {

}
