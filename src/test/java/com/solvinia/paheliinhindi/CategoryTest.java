/*
 * Robolectric tests that walk the category flow: a card on MainActivity opens PaheliListActivity,
 * a tapped row there opens DetailActivity, and Up from the list targets MainActivity. Nothing is
 * really launched, so each step builds the next screen from the intent the shadow recorded as
 * started, carrying the extras the caller set. Assertions compare what is shown with the
 * string-array resources behind each category.
 */
package com.solvinia.paheliinhindi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CategoryTest {
    /**
     * JUnit makes a new instance for each test, so every test starts from its own fresh
     * MainActivity.
     */
    private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

    private <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity takes the recorded intent, so each call consumes the latest
        // start.
        return Robolectric.buildActivity(type, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    private PaheliListActivity openCategory(int card) {
        main.findViewById(card).performClick();
        return next(main, PaheliListActivity.class);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void firstAndLastCardsOpenTheirCategories() {
        String[] titles = main.getResources().getStringArray(R.array.main_list);
        // Each case holds a card id, its index in main_list and the question array expected for
        // it: the first card maps to index 0 and the fourteenth to index 13.
        int[][] cases = {{R.id.cardViewID1, 0, R.array.balpaheliQ_Array}, {R.id.cardViewID14, 13, R.array.PHPart6}};
        for (int[] category : cases) {
            PaheliListActivity list = openCategory(category[0]);
            assertEquals(titles[category[1]], ((Toolbar) list.findViewById(R.id.appbar)).getTitle());
            String[] questions = main.getResources().getStringArray(category[2]);
            RecyclerView rows = (RecyclerView) list.findViewById(R.id.my_recycler_view);
            // Counts laid-out child views rather than adapter items, so every question must
            // actually appear as a row.
            assertEquals(questions.length, rows.getChildCount());
            for (int i = 0; i < questions.length; i++) {
                assertEquals(questions[i], ((TextView) rows.getChildAt(i)).getText().toString());
            }
        }
    }

    @Test
    public void tappedRiddleShowsItsAnswerAndPagesThroughItsCategory() {
        PaheliListActivity list = openCategory(R.id.cardViewID3);
        ((RecyclerView) list.findViewById(R.id.my_recycler_view)).getChildAt(1).performClick();
        DetailActivity detail = next(list, DetailActivity.class);

        Toolbar toolbar = (Toolbar) detail.findViewById(R.id.appbar);
        // The third card maps to main_list index 2; the subtitle checks the "headingTitle" extra
        // the list passed on.
        assertEquals(main.getResources().getStringArray(R.array.main_list)[2], toolbar.getTitle());
        assertEquals(main.getString(R.string.three), toolbar.getSubtitle());
        String[] questions = main.getResources().getStringArray(R.array.mjdrQ_Array);
        String[] answers = main.getResources().getStringArray(R.array.mjdrAns_Array);
        ViewPager pager = (ViewPager) detail.findViewById(R.id.pager);
        // It starts at the tapped riddle, then pages back to the first.
        for (int position : new int[] {1, 0}) {
            View page = shownPage(pager);
            assertEquals(questions[position], text(page, R.id.question));
            assertEquals(answers[position], text(page, R.id.answer));
            // Without smooth scrolling the move happens at once, with no animation to wait for.
            pager.setCurrentItem(0, false);
        }
    }

    private static View shownPage(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            // The pager keeps neighbouring pages as children too; the page on screen is the one
            // whose left edge equals the scroll offset, e.g. item 1 of width W sits at left W
            // while scrollX is W.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no page is shown");
    }

    @Test
    public void upFromTheListLeadsToTheLauncherScreen() {
        PaheliListActivity list = openCategory(R.id.cardViewID1);
        // Robolectric's activity client does not carry out navigateUpTo, so the test takes the Up
        // item as the toolbar does and checks where AppCompat navigates to.
        assertTrue(shadowOf(list).clickMenuItem(android.R.id.home));
        assertEquals(MainActivity.class.getName(), list.getSupportParentActivityIntent().getComponent().getClassName());
    }

    @Test
    public void clickOutsideTheCardsStartsNothing() {
        // The toolbar is not one of the cards, so a click on it must start no activity.
        main.onClick(main.findViewById(R.id.appbar));
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
