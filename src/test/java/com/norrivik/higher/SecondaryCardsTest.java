/*
 * These tests run only for the secondary app. The first test starts a fresh MainActivity for each
 * card, so every tap begins from the card list. The second builds its own ShadowTransformer over
 * the live pager and adapter, with a null third argument. It drives onPageScrolled directly and
 * checks the two leading cards' elevation and scale against the adapter's base elevation.
 */
package com.norrivik.higher;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.widget.TextView;

import com.norrivik.higher.secondary.CardView.CardAdapter;
import com.norrivik.higher.secondary.CardView.CardPagerAdapter;
import com.norrivik.higher.secondary.CardView.ShadowTransformer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** secondary's subject cards: a tap opens that subject, and the pager lifts the card in view. */
@RunWith(RobolectricTestRunner.class)
public class SecondaryCardsTest extends AppTestBase {

    public SecondaryCardsTest() {
        super("secondary");
    }

    private static CardPagerAdapter cards(Activity main) {
        // The cast fails with ClassCastException if the pager holds any other adapter type.
        return (CardPagerAdapter) ((ViewPager) main.findViewById(R.id.viewPager)).getAdapter();
    }

    @Test
    public void cardsOpenMathAndScienceChapters() throws Exception {
        // Each pair holds a card's title and the first chapter row expected after tapping that
        // card.
        String[][] opened = {{"Math", "Real Numbers"}, {"Science", "Chemical Reactions and Equations"}};
        for (int card = 0; card < opened.length; card++) {
            Activity main = start("MainActivity").get();
            CardView cardView = cards(main).getCardViewAt(card);
            assertEquals(opened[card][0], ((TextView) cardView.findViewById(R.id.titleTextView)).getText().toString());
            cardView.performClick();
            idle();
            assertEquals(opened[card][1], rowText(main, 0));
        }
    }

    @Test
    public void elevationAndScaleFollowThePager() throws Exception {
        Activity main = start("MainActivity").get();
        ViewPager pager = (ViewPager) main.findViewById(R.id.viewPager);
        CardPagerAdapter adapter = cards(main);
        float base = adapter.getBaseElevation();
        // top is the elevation of a card fully in view, equal to base times MAX_ELEVATION_FACTOR.
        float top = base * CardAdapter.MAX_ELEVATION_FACTOR;
        ShadowTransformer transformer = new ShadowTransformer(pager, adapter, null);
        transformer.enableScaling(true);

        // At position 0 with offset 0, card 0 is fully in view. It gets top elevation and, with
        // scaling enabled, scale 1.1, while card 1 stays at base.
        transformer.onPageScrolled(0, 0f, 0);
        assertEquals(top, adapter.getCardViewAt(0).getCardElevation(), 0.01f);
        assertEquals(base, adapter.getCardViewAt(1).getCardElevation(), 0.01f);
        assertEquals(1.1f, adapter.getCardViewAt(0).getScaleX(), 0.001f);

        // An offset of 0.75 moves three quarters of the way toward card 1. Card 0 keeps a quarter
        // of the lift, base + (top - base) * 0.25, and card 1 gets base + (top - base) * 0.75.
        // Card 1's scale is 1 + 0.1 * 0.75 = 1.075.
        transformer.onPageScrolled(0, 0.75f, 0);
        assertEquals(base + (top - base) * 0.25f, adapter.getCardViewAt(0).getCardElevation(), 0.01f);
        assertEquals(base + (top - base) * 0.75f, adapter.getCardViewAt(1).getCardElevation(), 0.01f);
        assertEquals(1.075f, adapter.getCardViewAt(1).getScaleY(), 0.001f);
    }
}
