/*
 * Holds the birthday, gender, keyword set, test-device flag and location for one ad request, all
 * fixed when the object is built.
 */
package unnamed;

import android.location.Location;

import java.util.Date;
import java.util.Set;

@Deprecated
public class AdRequestParams {
    private final Date birthday;
    private final MediationUtils.Gender gender;
    private final Set<String> keywords;
    private final Location location;
    private final boolean testDevice;

    /**
     * Stores each argument as given, with no null checks, and keeps the keyword set by reference;
     * the argument order puts testDevice before location.
     */
    public AdRequestParams(Date birthday,
                           MediationUtils.Gender gender,
                           Set<String> keywords,
                           boolean testDevice,
                           Location location) {
        this.birthday = birthday;
        this.gender = gender;
        this.keywords = keywords;
        this.testDevice = testDevice;
        this.location = location;
    }
}
