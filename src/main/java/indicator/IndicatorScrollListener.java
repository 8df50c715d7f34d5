package indicator;

import ru.tinkoff.scrollingpagerindicator.ViewPager2Attacher;

/**
 * Keeps a page indicator in step with a ViewPager2 (the indicator library's ViewPager2Attacher).
 */
public final class IndicatorScrollListener extends ViewPager2Attacher {
}
