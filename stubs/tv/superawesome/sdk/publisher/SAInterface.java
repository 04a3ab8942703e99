// Stand-in for SuperAwesome's ad listener (an ad service, not rebuilt).
package tv.superawesome.sdk.publisher;

public interface SAInterface {
}
