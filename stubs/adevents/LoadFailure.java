// Stand-in for the ad SDK's load error (an ad service is not rebuilt here).
package adevents;

public class LoadFailure {
}
