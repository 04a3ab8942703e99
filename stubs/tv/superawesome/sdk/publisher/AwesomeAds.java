// Stand-in for SuperAwesome's SDK class (an ad service, not rebuilt).
package tv.superawesome.sdk.publisher;

public class AwesomeAds {
}
