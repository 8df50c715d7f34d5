// Stand-in: nl0.h_2 is kotlin.text.MatchResult under a shortened name: a MatchResult that hands on to the
// match it wraps; c is its range.
package nl0;

import java.util.List;

import kotlin.ranges.IntRange;
import kotlin.text.MatchGroupCollection;
import kotlin.text.MatchResult;

public final class h_2 implements MatchResult {
    private final MatchResult match;

    h_2(MatchResult match) {
        this.match = match;
    }

    /** range */
    public final IntRange c() {
        return match.getRange();
    }

    @Override
    public IntRange getRange() {
        return match.getRange();
    }

    @Override
    public String getValue() {
        return match.getValue();
    }

    @Override
    public MatchGroupCollection getGroups() {
        return match.getGroups();
    }

    @Override
    public List<String> getGroupValues() {
        return match.getGroupValues();
    }

    @Override
    public MatchResult.Destructured getDestructured() {
        return match.getDestructured();
    }

    @Override
    public MatchResult next() {
        MatchResult next = match.next();
        return next == null ? null : new h_2(next);
    }
}
