/*
 * Shows the riddles of one category as a RecyclerView list and opens DetailActivity when a row is
 * tapped. onCreate reads the word key, heading and index sent by MainActivity. loadData picks the
 * matching question and answer arrays, and each question becomes a Riddle row in a RiddleAdapter
 * that calls back onItemClick with the row position. openDetail then forwards both whole arrays
 * plus that position, so the detail screen can index into them.
 */
package com.solvinia.paheliinhindi;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import java.util.ArrayList;

public class PaheliListActivity extends AppCompatActivity implements RiddleAdapter.OnItemClickListener {
    Toolbar toolbar;
    /**
     * Built once in onCreate, with one Riddle per question in order, so a row position is also an
     * index into questions and answers.
     */
    ArrayList<Riddle> items;
    String[] answers,questions,titles;
    RiddleAdapter adapter;
    int categoryIndex;
    String heading, category;

    /**
     * Sends both full arrays rather than one riddle, so DetailActivity receives position as an
     * index into them. questions and answers must be parallel, with the answer to questions[i] at
     * answers[i]. The category index is forwarded under the plain key imagevalue.
     */
    private void openDetail(int position){
        Intent intent=new Intent(this,DetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putStringArray("title",questions);
        bundle.putStringArray("detail",answers);
        intent.putExtras(bundle);
        intent.putExtra("position",position);
        intent.putExtra("headingTitle",heading);
        intent.putExtra("imagevalue",categoryIndex);
        startActivity(intent);
    }
    /**
     * Chooses the resource arrays by the word key from MainActivity, "one" through "fourteen"; a
     * key that matches no case leaves questions null, and the list loop in onCreate then fails.
     */
    private  void loadData(){
        switch (category) {
            case "one":
                questions = getResources().getStringArray(R.array.balpaheliQ_Array);
                answers = getResources().getStringArray(R.array.balPAns_Array);
                break;
            case "two":
                questions = getResources().getStringArray(R.array.demagipaheliQ_Array);
                answers = getResources().getStringArray(R.array.demagipaheliAns_Array);
                break;
            case "three":
                questions = getResources().getStringArray(R.array.mjdrQ_Array);
                answers = getResources().getStringArray(R.array.mjdrAns_Array);
                break;
            case "four":
                questions = getResources().getStringArray(R.array.amzQ_Array);
                answers = getResources().getStringArray(R.array.amzAns_Array);
                break;
            case "five":
                questions = getResources().getStringArray(R.array.dpList);
                answers = getResources().getStringArray(R.array.dpAnsList);
                break;
            case "six":
                questions = getResources().getStringArray(R.array.JPList);
                answers = getResources().getStringArray(R.array.JPAnsList);
                break;
            case "seven":
                questions = getResources().getStringArray(R.array.rochakList1);
                answers = getResources().getStringArray(R.array.rochakAnsList1);
                break;
            case "eight":
                questions = getResources().getStringArray(R.array.rochakList2);
                answers = getResources().getStringArray(R.array.rochakAnsList2);
                break;
            case "nine":
                questions = getResources().getStringArray(R.array.PHPart1);
                answers = getResources().getStringArray(R.array.AnsPHPart1);
                break;
            case "ten":
                questions = getResources().getStringArray(R.array.PHPart2);
                answers = getResources().getStringArray(R.array.AnsPHPart2);
                break;
            case "eleven":
                questions = getResources().getStringArray(R.array.PHPart3);
                answers = getResources().getStringArray(R.array.AnsPHPart3);
                break;
            case "twelve":
                questions = getResources().getStringArray(R.array.PHPart4);
                answers = getResources().getStringArray(R.array.AnsPHPart4);
                break;
            case "thirteen":
                questions = getResources().getStringArray(R.array.PHPart5);
                answers = getResources().getStringArray(R.array.AnsPHPart5);
                break;
            case "fourteen":
                questions = getResources().getStringArray(R.array.PHPart6);
                answers = getResources().getStringArray(R.array.AnsPHPart6);
                break;
        }

    }
    @Override
    public void onItemClick(View  view,int position){
        openDetail(position);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if ( AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES){
            setTheme(R.style.AppTheme);
        }
        setContentView(R.layout.activity_list);
        // getExtras() is null when the activity is started with no extras, so this screen expects
        // to be launched from MainActivity.onClick.
        category=getIntent().getExtras().getString("pos");
        heading=getIntent().getExtras().getString("Heading");
        // Read with the same accented key that MainActivity writes; if the extra is absent the
        // index defaults to 0, which gives the first category's title.
        categoryIndex=getIntent().getIntExtra("ïmagevalue",0);
        // loadData must run before the loop below, which reads questions.length.
        loadData();
        titles=getResources().getStringArray(R.array.main_list);
        toolbar=(Toolbar)findViewById(R.id.appbar);
        setSupportActionBar(toolbar);
        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // categoryIndex indexes main_list directly, so that array needs at least 14 entries in the
        // same order as the category cards; an index of 13 needs 14 titles or this throws.
        getSupportActionBar().setTitle(titles[categoryIndex]);
        items = new ArrayList<>();
        for(int i=0;i<questions.length;i++){
            items.add(new Riddle(questions[i]));
        }

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.my_recycler_view);
        adapter = new RiddleAdapter(items,this);

        // The adapter's list is filled once and not changed afterwards, so row changes cannot
        // resize the RecyclerView.
        recyclerView.setHasFixedSize(true);
        adapter.setClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setAdapter(adapter);
    }

}
