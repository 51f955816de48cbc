/*
 * Shows a home screen of fourteen category cards inside a navigation drawer, and starts
 * PaheliListActivity for the tapped card with its word key, heading and zero-based index as
 * extras. onCreate wires the toolbar, the drawer toggle and the cards. It styles the card labels
 * with a bundled font and applies AppTheme when night mode is on. The drawer menu and the options
 * menu both use shareApp and rateApp, which hand off to other apps through intents. Switching
 * between day and night mode changes the app-wide default and restarts this activity, so onCreate
 * and onCreateOptionsMenu run again under the new mode.
 */
package com.solvinia.paheliinhindi;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public class MainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener, View.OnClickListener {

    /**
     * One card per category; all fourteen send their clicks to onClick, which tells them apart by
     * view id.
     */
    CardView categoryCardOne, categoryCardTwo, categoryCardThree, categoryCardFour, categoryCardFive, categoryCardSix, categoryCardSeven,
    categoryCardEight, categoryCardNine, categoryCardTen, categoryCardEleven, categoryCardTwelve, categoryCardThirteen, categoryCardFourteen;
    /**
     * Card captions, filled in onCreate from the same string resources that onClick uses as
     * headings, so a card's caption and its list heading always match.
     */
    TextView labelOne,labelTwo,labelThree,labelFour,labelFive,labelSix,labelSeven,labelEight,labelNine,labelTen,labelEleven,
            labelTwelve,labelThirteen,labelFourteen;
    Toolbar toolbar;
    /**
     * categoryIndex, heading and listIntent are scratch state for onClick: every card case
     * overwrites all three before the shared tail reads them.
     */
    int categoryIndex;
    Typeface typeface;
    String heading;
    Intent listIntent;

    /**
     * The shared text is share_msg followed directly by the package name, with no separator added,
     * so the resource text must end where the package id should begin.
     */
    private  void shareApp (){
        Intent intent=new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT,getResources().getString(R.string.share_msg) + getPackageName());
        intent.setType("text/plain");
        startActivity(intent);
    }
    /**
     * Tries the store app through the market scheme first; if no installed app handles that
     * scheme, the catch retries with the equivalent web address, which a browser can open.
     */
    private void rateApp() {
        String appPackageName = getPackageName();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }
    /**
     * Handles drawer items; whatever the id, including one that matches no branch, the drawer is
     * closed afterwards and returning true marks the item as selected.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        if (id == R.id.nav_home) {
           Toast.makeText(this,"",Toast.LENGTH_SHORT).show();
        } else if (id == R.id.moreApp) {
            // Same market-then-web fallback as rateApp, here for a publisher search rather than a
            // single app listing.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("market://search?q=pub:SampleDeveloper")));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/search?q=pub:SampleDeveloper")));
            }

        } else if (id == R.id.nav_share) {
         shareApp();
        } else if (id == R.id.nav_rate) {
          rateApp();

        } else if (id == R.id.nav_AboutUs) {
            Toast.makeText(this,R.string.disclaimer_text,Toast.LENGTH_SHORT).show();
        }
        else if (id == R.id.nav_privancyPolicy) {
            // Opens the in-app policy screen; the drawer still closes below, so pressing back
            // returns to a closed drawer.
            startActivity(new Intent(this,PrivanceyPoliceyActivity.class));

        }

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        assert drawer != null;
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }
    /**
     * Back first closes an open drawer; only when the drawer is already closed does it fall
     * through to the default behaviour, which finishes this activity.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        assert drawer != null;
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }
    /**
     * Maps the tapped card to a zero-based categoryIndex, a heading string and the word key that
     * PaheliListActivity.loadData switches on; for example, cardViewID3 gives index 2, heading
     * R.string.three and pos "three".
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cardViewID1:
                    categoryIndex=0;
                    heading=getString(R.string.one);
                    listIntent= new Intent(this,PaheliListActivity.class);
                     listIntent.putExtra("pos","one");
                break;
            case R.id.cardViewID2:
                listIntent= new Intent(this,PaheliListActivity.class);
                categoryIndex=1;
                heading=getString(R.string.two);
                listIntent.putExtra("pos","two");
                break;
            case R.id.cardViewID3:
                listIntent= new Intent(this,PaheliListActivity.class);
                categoryIndex=2;
                heading=getString(R.string.three);
                listIntent.putExtra("pos","three");
                break;
            case R.id.cardViewID4:
                listIntent= new Intent(this,PaheliListActivity.class);
                categoryIndex=3;
                heading=getString(R.string.four);
                listIntent.putExtra("pos","four");
                break;
            case R.id.cardViewID5:
                listIntent= new Intent(this,PaheliListActivity.class);
                categoryIndex=4;
                heading=getString(R.string.five);
                listIntent.putExtra("pos","five");
                break;
            case R.id.cardViewID6:
                listIntent= new Intent(this,PaheliListActivity.class);
                categoryIndex=5;
                heading=getString(R.string.six);
                listIntent.putExtra("pos","six");
                break;
            case R.id.cardViewID7:
                listIntent= new Intent(this,PaheliListActivity.class);
                categoryIndex=6;
                heading=getString(R.string.seven);
                listIntent.putExtra("pos","seven");
                break;
            case R.id.cardViewID8:
                listIntent= new Intent(this,PaheliListActivity.class);
                categoryIndex=7;
                heading=getString(R.string.eight);
                listIntent.putExtra("pos","eight");
                break;
            case R.id.cardViewID9:
                listIntent= new Intent(this,PaheliListActivity.class);
                categoryIndex=8;
                heading=getString(R.string.nine);
                listIntent.putExtra("pos","nine");
                break;
            case R.id.cardViewID10:
                listIntent= new Intent(this,PaheliListActivity.class);
                categoryIndex=9;
                heading=getString(R.string.ten);
                listIntent.putExtra("pos","ten");
                break;
            case R.id.cardViewID11:
                listIntent= new Intent(this,PaheliListActivity.class);
                categoryIndex=10;
                heading=getString(R.string.eleven);
                listIntent.putExtra("pos","eleven");
                break;
            case R.id.cardViewID12:
                listIntent= new Intent(this,PaheliListActivity.class);
                categoryIndex=11;
                heading=getString(R.string.twelve);
                listIntent.putExtra("pos","twelve");
                break;
            case R.id.cardViewID13:
                listIntent= new Intent(this,PaheliListActivity.class);
                categoryIndex=12;
                heading=getString(R.string.thirteen);
                listIntent.putExtra("pos","thirteen");
                break;
            case R.id.cardViewID14:
                listIntent= new Intent(this,PaheliListActivity.class);
                categoryIndex=13;
                heading=getString(R.string.fourteen);
                listIntent.putExtra("pos","fourteen");
                break;
            // Ids other than the fourteen cards return before the shared tail, so a listIntent
            // left over from an earlier click is never started again.
            default:
                return;
        }
        listIntent.putExtra("Heading",heading);
        // The key begins with an accented letter, and PaheliListActivity reads it with the same
        // spelling; changing only one side makes the list fall back to index 0.
        listIntent.putExtra("ïmagevalue",categoryIndex);
        startActivity(listIntent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setTheme runs before setContentView so that the inflated layout picks up AppTheme when
        // night mode is on; in other modes the activity keeps the theme it already has.
        if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
            setTheme(R.style.AppTheme);
        }
        setContentView(R.layout.activity_main);
        toolbar = (Toolbar) findViewById(R.id.appbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.app_title);
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // Passing the toolbar lets the toggle show its drawer icon there and open the drawer on
        // tap; syncState then matches the icon to the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        assert drawer != null;
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        assert navigationView != null;
        navigationView.setNavigationItemSelectedListener(this);


        // Loads the bundled font once and shares it across all fourteen labels;
        // Typeface.createFromAsset throws if the asset is absent.
        typeface = Typeface.createFromAsset(getAssets(),"aparaj.ttf");
        labelOne=(TextView)findViewById(R.id.txtView1);
        labelTwo=(TextView)findViewById(R.id.txtView2);
        labelThree=(TextView)findViewById(R.id.txtView3);
        labelFour=(TextView)findViewById(R.id.txtView4);
        labelFive=(TextView)findViewById(R.id.txtView5);
        labelSix=(TextView)findViewById(R.id.txtView6);
        labelSeven=(TextView)findViewById(R.id.txtView7);
        labelEight=(TextView)findViewById(R.id.txtView8);
        labelNine=(TextView)findViewById(R.id.txtView9);
        labelTen=(TextView)findViewById(R.id.txtView10);
        labelEleven=(TextView)findViewById(R.id.txtView11);
        labelTwelve=(TextView)findViewById(R.id.txtView12);
        labelThirteen=(TextView)findViewById(R.id.txtView13);
        labelFourteen=(TextView)findViewById(R.id.txtView14);

        labelOne.setTypeface(typeface);
        labelTwo.setTypeface(typeface);
        labelThree.setTypeface(typeface);
        labelFour.setTypeface(typeface);
        labelFive.setTypeface(typeface);
        labelSix.setTypeface(typeface);
        labelSeven.setTypeface(typeface);
        labelEight.setTypeface(typeface);
        labelNine.setTypeface(typeface);
        labelTen.setTypeface(typeface);
        labelEleven.setTypeface(typeface);
        labelTwelve.setTypeface(typeface);
        labelThirteen.setTypeface(typeface);
        labelFourteen.setTypeface(typeface);

        labelOne.setText(R.string.one);
        labelTwo.setText(R.string.two);
        labelThree.setText(R.string.three);
        labelFour.setText(R.string.four);
        labelFive.setText(R.string.five);
        labelSix.setText(R.string.six);
        labelSeven.setText(R.string.seven);
        labelEight.setText(R.string.eight);
        labelNine.setText(R.string.nine);
        labelTen.setText(R.string.ten);
        labelEleven.setText(R.string.eleven);
        labelTwelve.setText(R.string.twelve);
        labelThirteen.setText(R.string.thirteen);
        labelFourteen.setText(R.string.fourteen);
        //initiate and set listener for cardview
        categoryCardOne=(CardView)findViewById(R.id.cardViewID1);
        categoryCardOne.setOnClickListener(this);
        categoryCardTwo=(CardView)findViewById(R.id.cardViewID2);
        categoryCardTwo.setOnClickListener(this);
        categoryCardThree=(CardView)findViewById(R.id.cardViewID3);
        categoryCardThree.setOnClickListener(this);
        categoryCardFour=(CardView)findViewById(R.id.cardViewID4);
        categoryCardFour.setOnClickListener(this);
        categoryCardFive=(CardView)findViewById(R.id.cardViewID5);
        categoryCardFive.setOnClickListener(this);
        categoryCardSix=(CardView)findViewById(R.id.cardViewID6);
        categoryCardSix.setOnClickListener(this);
        categoryCardSeven=(CardView)findViewById(R.id.cardViewID7);
        categoryCardSeven.setOnClickListener(this);
        categoryCardEight=(CardView)findViewById(R.id.cardViewID8);
        categoryCardEight.setOnClickListener(this);
        categoryCardNine=(CardView)findViewById(R.id.cardViewID9);
        categoryCardNine.setOnClickListener(this);
        categoryCardTen=(CardView)findViewById(R.id.cardViewID10);
        categoryCardTen.setOnClickListener(this);
        categoryCardEleven=(CardView)findViewById(R.id.cardViewID11);
        categoryCardEleven.setOnClickListener(this);
        categoryCardTwelve=(CardView)findViewById(R.id.cardViewID12);
        categoryCardTwelve.setOnClickListener(this);
        categoryCardThirteen=(CardView)findViewById(R.id.cardViewID13);
        categoryCardThirteen.setOnClickListener(this);
        categoryCardFourteen=(CardView)findViewById(R.id.cardViewID14);
        categoryCardFourteen.setOnClickListener(this);

    }

    /**
     * Which theme item shows depends on the current mode. In night mode only enableDNTheame is
     * visible, and it switches to day. In day mode only disableDNTheame is visible, and it
     * switches to night. In any other mode neither branch runs, and both items keep the visibility
     * set in the menu resource.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.nvd, menu);
        if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
            menu.findItem(R.id.enableDNTheame).setVisible(true);
            menu.findItem(R.id.disableDNTheame).setVisible(false);
        } else if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_NO) {
            menu.findItem(R.id.enableDNTheame).setVisible(false);
            menu.findItem(R.id.disableDNTheame).setVisible(true);
        }
        return true;
    }
    /**
     * Each theme item changes the default night mode for the whole app, then starts a fresh
     * MainActivity and finishes this one, so the new theme is applied from onCreate.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.enableDNTheame) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            startActivity(new Intent(this, MainActivity.class));
            finish();
            Toast.makeText(this, "Day Theame applied", Toast.LENGTH_SHORT).show();
            return true;
        } else if (id == R.id.disableDNTheame) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            startActivity(new Intent(this, MainActivity.class));
            finish();
            Toast.makeText(this, "Night Theame applied", Toast.LENGTH_SHORT).show();
        } else if (id == R.id.share) {
           shareApp();
        } else if (id == R.id.rateus) {
            rateApp();
        }
        return super.onOptionsItemSelected(item);
    }
}
