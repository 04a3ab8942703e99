/*
 * A final class that declares no fields or methods.
 */
package profiles;

public final class Profile {
}
