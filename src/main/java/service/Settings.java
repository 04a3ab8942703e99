/*
 * An empty final class; ServiceHost and CallScope hand one out as settings.
 */
package service;

public final class Settings {
}
