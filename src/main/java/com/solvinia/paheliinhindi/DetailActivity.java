/*
 * Shows the riddles of one category as swipeable pages, each giving a question and its answer,
 * starting at the riddle the caller picked. onCreate reads two parallel string arrays from the
 * launching intent, questions under "title" and answers under "detail". It sets the toolbar title
 * from main_list at the "imagevalue" index and the subtitle from "headingTitle". It then attaches
 * an anonymous PagerAdapter and moves to the "position" extra.
 */
package com.solvinia.paheliinhindi;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class DetailActivity extends AppCompatActivity {
    /**
     * Parallel arrays: page i shows questions[i] and answers[i], so answers needs at least as many
     * entries as questions.
     */
    String[] questions, answers;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        questions = getIntent().getStringArrayExtra("title");
        answers = getIntent().getStringArrayExtra("detail");
        Toolbar toolbar = (Toolbar) findViewById(R.id.appbar);
        setSupportActionBar(toolbar);
        String[] titles = getResources().getStringArray(R.array.main_list);
        // The "imagevalue" extra indexes main_list and falls back to 0, the first category title,
        // when absent.
        getSupportActionBar().setTitle(titles[getIntent().getIntExtra("imagevalue", 0)]);
        getSupportActionBar().setSubtitle(getIntent().getStringExtra("headingTitle"));
        ViewPager pager = (ViewPager) findViewById(R.id.pager);
        // One page per riddle of the category, so paging moves through all of it.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return questions.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page view is its own key, since instantiateItem returns the view it adds.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The page is inflated without attaching it and then added by hand, so destroyItem
                // can remove that same view.
                View page = getLayoutInflater().inflate(R.layout.detail_page, container, false);
                ((TextView) page.findViewById(R.id.question)).setText(questions[position]);
                ((TextView) page.findViewById(R.id.answer)).setText(answers[position]);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // Comes after setAdapter because ViewPager ignores setCurrentItem while it has no adapter;
        // without a "position" extra the first riddle is shown.
        pager.setCurrentItem(getIntent().getIntExtra("position", 0));
    }
}
