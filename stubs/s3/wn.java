/* Stand-in for the Google Mobile Ads request builder; d holds the test device ids. */
package s3;

import java.util.HashSet;
import java.util.Set;

public class wn {
    public final Set<String> d = new HashSet<>();
}
