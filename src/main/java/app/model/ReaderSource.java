/*
 * Declares four indicator getters and five default aliases. Three of the aliases return the
 * ProfileQuery of getIndicatorCheckDs, one each covers the contractors and license getters, and
 * getIndicatorReportDs has no alias.
 */
package app.model;

import api.CounterQuery;
import api.NameQuery;
import api.ProfileQuery;
import api.TrackQuery;

public interface ReaderSource {
    TrackQuery getIndicatorContractorsDs();

    CounterQuery getIndicatorLicenseDs();

    NameQuery getIndicatorReportDs();

    ProfileQuery getIndicatorCheckDs();

    // The names the repositories ask for these data sources by.
    default ProfileQuery checkIndicator() {
        return getIndicatorCheckDs();
    }

    default ProfileQuery getCheckLoader() {
        return getIndicatorCheckDs();
    }

    default TrackQuery getContractorsLoader() {
        return getIndicatorContractorsDs();
    }

    default ProfileQuery getIndicatorCheckSource() {
        return getIndicatorCheckDs();
    }

    default CounterQuery getReader() {
        // getReader yields the license CounterQuery, not the report NameQuery.
        return getIndicatorLicenseDs();
    }
}
