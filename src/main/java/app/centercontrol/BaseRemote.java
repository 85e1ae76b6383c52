/*
 * Empty abstract base class; it declares no fields or methods.
 */
package app.centercontrol;

public abstract class BaseRemote {
}
