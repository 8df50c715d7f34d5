package app.model;

import api.CounterQuery;
import api.NameQuery;
import api.ProfileQuery;
import api.TrackQuery;

/**
 * Track, counter, name and profile each return their matching query type.
 */
public interface ReaderSource {
    TrackQuery getTrack();

    CounterQuery getCounter();

    NameQuery getName();

    ProfileQuery getProfile();
}
