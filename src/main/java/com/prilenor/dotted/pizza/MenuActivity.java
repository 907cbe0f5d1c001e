/*
 * Runs the menu screen: it binds the layout's views, reads the Firebase "Menu" node once behind a
 * loading dialog, and switches between a main view (header, filter chips, menu list) and a search
 * view (search bar, search list). The intent extras "from_speech", "from_search", "speech_text"
 * and "filter_text" pick the starting view, an initial query and a preselected chip. Searches go
 * through filterMenu or searchItems. searchItems builds an exact-match query on "itemType" and
 * hands the results to an EditorHelper callback. Sorting compares sortOption with the labels of
 * the sort sheet's two radio buttons. onCreate must finish first, since every other method relies
 * on the binding, dialogs, animations and menuReference it sets up.
 */
package com.prilenor.dotted.pizza;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import common.QueryCallback;
import app.layout.coordinator.ToppingComparator;
import androidx.appcompat.app.AppCompatActivity;
import core.Path;
import core.Repo;
import database.DatabaseReference;
import database.FirebaseDatabase;
import databinding.ActivityMenuBinding;
import app.dispatch2.DispatchHandler;
import helpers.DbHelper;
import params.QueryParams;
import query.Query;
import snapshot.EmptyNode;
import snapshot.LongNode;
import snapshot.PathIndex;
import snapshot.StringNode;
import app.menu.click.RadioSelectListener;
import speech.EditorHelper;
import speech.SpeechUnavailableException;
import speech.VoiceTypingDisabledException;
import utilities.Utilities;
import utilities.Validation;
import androidx.viewbinding.ViewBindings;
import app.speech.SpeechResultsListener;
import app.widgets.ClickDispatcher;

import com.google.firebase.auth.FirebaseAuth;
import com.prilenor.dotted.pizza.MenuList.MenuListAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import net.gotev.speech.ui.SpeechProgressView;

public class MenuActivity extends AppCompatActivity {

    public ActivityMenuBinding binding;
    /**
     * Raw list read by the empty-query branch of searchItems and by sortMenuItems; it is not
     * created in this class, so it must be filled before either uses it.
     */
    public ArrayList menuItems;
    /**
     * Points at the "Menu" child of the database root; set once in onCreate and used as the base
     * of every query in filterMenu and searchItems.
     */
    public DatabaseReference menuReference;
    public SearchRunnable pendingSearch;
    public boolean burgerSelected = false;
    public boolean drinkSelected = false;
    public boolean sortApplied = false;
    public boolean pizzaSelected = false;
    public boolean sidesSelected = false;
    public RadioGroup sortRadioGroup;
    public RadioButton sortAscButton;
    public RadioButton sortDescButton;
    public int selectedIndex;
    public static final int DEFAULT_MODE = 0;
    public String searchQuery = "";
    public BottomSheetDialog sortDialog, speechDialog;
    /**
     * Holds the text of the chosen sort option; it must equal one radio button's label exactly to
     * have any effect in sortMenuItems, and empty means the default ordering.
     */
    public String sortOption = "";
    /**
     * Created in onCreate and cleared at the start of every non-empty filterMenu call, so results
     * from an earlier query do not pile up.
     */
    public ArrayList searchResults;
    public Dialog loadingDialog;
    public Dialog alertDialog;
    public Animation fadeOutAnim, fadeInAnim, slideDownInAnim, slideLeftOutAnim, slideDownOutAnim , slideLeftInAnim;
    /**
     * A no-argument Handler binds to the looper of the thread that builds the activity, which is
     * the main thread here.
     */
    public final Handler mainHandler=new Handler();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Initialize the binding object
        View view = getLayoutInflater().inflate(2131492908, null, false);
        // Records the ID of the lookup in progress so the exception after the block can name the
        // exact view that was missing.
        int missingId;
        // Every failed lookup breaks out of this labelled block and skips the return at its end.
        // That makes the NullPointerException after the block reachable only when some required
        // view is absent.
        bind:
        {
            missingId = 2131296446;
            ImageButton firstButton = (ImageButton) ViewBindings.findChildViewById(view, missingId);
            if (firstButton == null) break bind;
            missingId = 2131296470;
            ImageButton secondButton = (ImageButton) ViewBindings.findChildViewById(view, missingId);
            if (secondButton == null) break bind;
            missingId = 2131296474;
            ImageButton thirdButton = (ImageButton) ViewBindings.findChildViewById(view, missingId);
            if (thirdButton == null) break bind;
            missingId = 2131296483;
            ImageButton fourthButton = (ImageButton) ViewBindings.findChildViewById(view, missingId);
            if (fourthButton == null) break bind;
            missingId = 2131296624;
            TextView firstLabel = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (firstLabel == null) break bind;
            missingId = 2131296625;
            TextView secondLabel = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (secondLabel == null) break bind;
            missingId = 2131296626;
            TextView thirdLabel = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (thirdLabel == null) break bind;
            missingId = 2131296627;
            TextView fourthLabel = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (fourthLabel == null) break bind;
            missingId = 2131296628;
            TextView fifthLabel = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (fifthLabel == null) break bind;
            missingId = 2131296704;
            EditText searchInput = (EditText) ViewBindings.findChildViewById(view, missingId);
            if (searchInput == null) break bind;
            missingId = 2131296733;
            HorizontalScrollView filterScroll = (HorizontalScrollView) ViewBindings.findChildViewById(view, missingId);
            if (filterScroll == null) break bind;
            missingId = 2131296746;
            LinearLayout firstLayout = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
            if (firstLayout == null) break bind;
            missingId = 2131296751;
            LinearLayout secondLayout = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
            if (secondLayout == null) break bind;
            // The inflated root is cast without a lookup, so a layout whose root is not a
            // LinearLayout fails here with a ClassCastException.
            LinearLayout rootLayout = (LinearLayout) view;
            missingId = 2131296799;
            RecyclerView firstList = (RecyclerView) ViewBindings.findChildViewById(view, missingId);
            if (firstList == null) break bind;
            missingId = 2131296958;
            RecyclerView secondList = (RecyclerView) ViewBindings.findChildViewById(view, missingId);
            if (secondList == null) break bind;
            missingId = 2131297090;
            TextView firstText = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (firstText == null) break bind;
            missingId = 2131297117;
            // This view must exist in the layout but is not passed to the binding.
            if (ViewBindings.findChildViewById(view, missingId) == null) break bind;
            missingId = 2131297156;
            TextView secondText = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (secondText == null) break bind;

            // rootLayout is passed twice, once as the binding's root and once in a later position
            // as one of its child layouts.
            binding = new ActivityMenuBinding(rootLayout, firstButton, secondButton, thirdButton, fourthButton,
                    firstLabel, secondLabel, thirdLabel, fourthLabel, fifthLabel, searchInput, filterScroll,
                    firstLayout, secondLayout, rootLayout, firstList, secondList, firstText, secondText);
            setContentView(rootLayout);

            // All three dialogs are created once here and reused on every later show, so their
            // content is only overwritten, never rebuilt.
            loadingDialog = new Dialog(this);
            alertDialog = new Dialog(this);
            speechDialog=new BottomSheetDialog(this);

            DbHelper.applyWindowBackground(0, loadingDialog.getWindow());

            loadingDialog.setContentView(2131492930);
            // The loading dialog ignores back presses and outside touches, so it stays up until
            // code dismisses it.
            loadingDialog.setCancelable(false);
            loadingDialog.setCanceledOnTouchOutside(false);

            DbHelper.applyWindowBackground(0,alertDialog.getWindow());

            alertDialog.setContentView(2131492928);
            speechDialog.setContentView(2131493041);
            speechDialog.setCanceledOnTouchOutside(true);

            // Initialize Firebase Auth
            FirebaseAuth.getInstance();

            // Get the Firebase menu reference
            menuReference = FirebaseDatabase.getInstance().getReference().child("Menu");

            // The dialog is shown and the content layout hidden before the one-shot read is
            // registered, so the user never sees an unloaded menu.
            loadingDialog.show();

            ((LinearLayout) binding.contentLayout).setVisibility(View.GONE);
            // Registers a one-time read of the whole menu whose result goes to the dispatch
            // handler with mode 22.
            menuReference.addSingleValueListener(new DispatchHandler((Object) this, 22));

            // Initialize the search results list
            searchResults = new ArrayList();

            ((TextView) binding.searchStatusText).setVisibility(View.GONE);

            ((RecyclerView) binding.menuRecycler).setVisibility(View.VISIBLE);
            ((HorizontalScrollView) binding.filterScroll).setVisibility(View.VISIBLE);
            binding.emptyText.setVisibility(View.GONE);

            // The animations must be loaded before the view switch below, because showMainView and
            // showSearchView start them and would receive null otherwise.
            fadeOutAnim = AnimationUtils.loadAnimation(this, 2130771996);
            fadeInAnim = AnimationUtils.loadAnimation(this, 2130771997);
            slideDownInAnim = AnimationUtils.loadAnimation(this, 2130772009);
            slideLeftOutAnim = AnimationUtils.loadAnimation(this, 2130772003);
            slideDownOutAnim = AnimationUtils.loadAnimation(this, 2130772006);
            slideLeftInAnim = AnimationUtils.loadAnimation(this, 2130772002);

            Intent intent = getIntent();
            boolean fromSearch = intent.getBooleanExtra("from_search", false);
            boolean fromSpeech = intent.getBooleanExtra("from_speech", false);

            // Speech wins over search when both flags are true. A speech launch requires
            // "speech_text", because filterMenu calls isEmpty on the value and a missing extra
            // would throw.
            if (fromSpeech){
                showSearchView();

                // speech_text is the passed text into this intent
                String speechText = intent.getStringExtra("speech_text");

                ((EditText) binding.searchInput).setText(speechText);

                filterMenu(getIntent().getStringExtra("speech_text"));

            } else if (fromSearch) {
                showSearchView();

            } else {
                showMainView();
            }

            // The sort sheet is inflated once here. showSortDialog only shows it and rewires its
            // listeners, so it must exist before any sort click.
            sortDialog = new BottomSheetDialog(this);
            sortDialog.setCanceledOnTouchOutside(true);
            sortDialog.setCancelable(true);
            View sortBottomSheetView = LayoutInflater.from(this).inflate(2131493040,
                    findViewById(2131296877));
            sortDialog.setContentView(sortBottomSheetView);
            // The radio views are looked up inside the sheet after setContentView; before that
            // call these lookups would return null.
            sortRadioGroup = sortDialog.findViewById(2131296915);
            sortAscButton = sortDialog.findViewById(2131296918);
            sortDescButton = sortDialog.findViewById(2131296919);

            // Outline the filter chips
            TextView[] menuTypeButtons = {binding.sortLabel, binding.pizzaFilter, binding.burgerFilter, binding.otherFilter, binding.drinkFilter};
            // Each chip background is cast to GradientDrawable and given a 2-pixel stroke, so a
            // chip with any other background type throws here.
            for (TextView textView : menuTypeButtons) {
                GradientDrawable gradientDrawable = (GradientDrawable) textView.getBackground();
                gradientDrawable.setStroke(2, getResources().getColor(2131034228));
            }

            binding.pizzaFilter.setOnClickListener(new MenuClickListener(this, 4));
            binding.burgerFilter.setOnClickListener(new MenuClickListener(this, 5));
            binding.otherFilter.setOnClickListener(new MenuClickListener(this, 6));
            binding.drinkFilter.setOnClickListener(new MenuClickListener(this, 7));

            // Initialize the RecyclerView layout manager
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

            LinearLayoutManager searchManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

            // Set the layout manager for the RecyclerView
            ((RecyclerView) binding.menuRecycler).setLayoutManager(layoutManager);
            ((RecyclerView) binding.searchRecycler).setLayoutManager(searchManager);

            // Matching is exact and case-sensitive: "pizza" selects the pizza chip, while "Pizza"
            // or an unknown value selects nothing. performClick runs the listeners set just above,
            // so those must be attached first.
            String filterText = getIntent().getStringExtra("filter_text");

            if (filterText != null) {
                if (filterText.equals("pizza")) {
                    // Programmatically click on the "Pizza" button
                    binding.pizzaFilter.performClick();
                }
                if (filterText.equals("burger")) {
                    // Programmatically click on the "Burger" button
                    binding.burgerFilter.performClick();
                }
                if (filterText.equals("drink")) {
                    // Programmatically click on the "Drink" button
                    binding.drinkFilter.performClick();
                }
            }


            ((ImageButton) binding.openSearchButton).setOnClickListener(new MenuClickListener(this, 2));

            ((ImageButton) binding.closeSearchButton).setOnClickListener(new MenuClickListener(this, 10));

            ((ImageButton) binding.backButton).setOnClickListener(new MenuClickListener(this, 11));

            binding.sortLabel.setOnClickListener(new MenuClickListener(this,12));


            // Watch the search input for changes
            ((EditText) binding.searchInput).addTextChangedListener(new MultiFieldTextWatcher(this, 4));


            ((ImageButton) binding.micButton).setOnClickListener(new MenuClickListener(this, 13));
            // Normal exit; reaching the throw below means one of the lookups broke out of the
            // block.
            return;
        }
        // getResourceName turns the recorded ID into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }


    /**
     * A null query throws on isEmpty. A non-empty query shows the status text, empties
     * searchResults and starts a one-time read of the whole menu handled by a QueryCallback with
     * mode 17. An empty query only hides the status text.
     */
    public final void filterMenu(String query) {
        if (!query.isEmpty()){
            ((TextView) binding.searchStatusText).setVisibility(View.VISIBLE);

            // Clear the search results list
            searchResults.clear();

            menuReference.addSingleValueListener(new QueryCallback(this, query, 17, false));

        } else{
            ((TextView) binding.searchStatusText).setVisibility(View.GONE);
        }
    }


    /**
     * Each call shows the already built sheet and then attaches fresh listeners, replacing the
     * ones from any earlier call rather than adding to them.
     */
    public static void showSortDialog(MenuActivity activity) {
        // Show a bottom sheet dialog with sort options

        activity.sortDialog.show();

        activity.sortRadioGroup.setOnCheckedChangeListener(new RadioSelectListener(activity, 1));

        // Wires a button inside the sort sheet to the click listener's mode 3.
        activity.sortDialog.findViewById(2131296480).setOnClickListener(new MenuClickListener(activity, 3));
    }



    /**
     * With a non-empty sortOption, the list is sorted with comparator mode 8 or 9 depending on
     * which radio label it matches; if it matches neither, nothing is sorted. With an empty
     * sortOption, comparator mode 10 is applied to the menuItems field.
     */
    public final void sortMenuItems(ArrayList list) {
        Comparator comparator;

        if (!sortOption.isEmpty()) {
            // The labels are read on every call, so renaming a radio button changes which
            // sortOption values match.
            String sortOptionAsc = sortAscButton.getText().toString();
            String sortOptionDesc = sortDescButton.getText().toString();

            if (sortOption.equals(sortOptionAsc)) {
                comparator = new ToppingComparator(8);
                Collections.sort(list, comparator);
            } else if (sortOption.equals(sortOptionDesc)) {
                comparator = new ToppingComparator(9);
                Collections.sort(list, comparator);
            }

        } else{
            comparator = new ToppingComparator(10);
            Collections.sort(menuItems, comparator);

        }


    }


    /**
     * Reverses showSearchView: the header, chips and menu list come back, and the search layout
     * and search list hide. Clearing the search input fires any text watcher on it.
     */
    public final void showMainView() {
        ((LinearLayout) binding.headerLayout).startAnimation(fadeInAnim);
        ((LinearLayout) binding.headerLayout).setVisibility(View.VISIBLE);

        ((LinearLayout) binding.searchLayout).startAnimation(slideDownOutAnim);
        ((LinearLayout) binding.searchLayout).setVisibility(View.GONE);

        ((HorizontalScrollView) binding.filterScroll).startAnimation(slideLeftInAnim);
        ((HorizontalScrollView) binding.filterScroll).setVisibility(View.VISIBLE);

        ((RecyclerView) binding.menuRecycler).startAnimation(fadeInAnim);
        ((RecyclerView) binding.menuRecycler).setVisibility(View.VISIBLE);

        ((RecyclerView) binding.searchRecycler).setVisibility(View.GONE);

        ((EditText) binding.searchInput).setText("");

        // The keyboard is hidden only when the input method reports it is accepting text, using
        // the search input's window token.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isAcceptingText()) {
            imm.hideSoftInputFromWindow(((EditText) binding.searchInput).getWindowToken(), 0);
        }

    }

    /**
     * Hides the header, chips and menu list and shows the search bar and search list. It then
     * focuses the search input so the keyboard request targets it.
     */
    public final void showSearchView() {

        ((LinearLayout) binding.headerLayout).startAnimation(fadeOutAnim);
        ((LinearLayout) binding.headerLayout).setVisibility(View.GONE);

        ((LinearLayout) binding.searchLayout).startAnimation(slideDownInAnim);
        ((LinearLayout) binding.searchLayout).setVisibility(View.VISIBLE);

        ((HorizontalScrollView) binding.filterScroll).startAnimation(slideLeftOutAnim);
        ((HorizontalScrollView) binding.filterScroll).setVisibility(View.GONE);

        ((RecyclerView) binding.menuRecycler).startAnimation(fadeOutAnim);
        ((RecyclerView) binding.menuRecycler).setVisibility(View.GONE);

        ((RecyclerView) binding.searchRecycler).setVisibility(View.VISIBLE);

        ((EditText) binding.searchInput).requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // getCurrentFocus is expected to return the search input after requestFocus; the keyboard
        // opens for whichever view actually holds focus.
        imm.showSoftInput(getCurrentFocus(), 0);
    }

    @Override
    public final void onBackPressed() {
        // When the search layout is visible, Back returns to the main view instead of closing the
        // activity.
        if (((LinearLayout) binding.searchLayout).getVisibility() == View.VISIBLE) {
                showMainView();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Releases the speech helper for this activity and then stops listening, so recognition
        // does not continue after the screen is gone.
        EditorHelper.release(this);

        EditorHelper speechHelper = EditorHelper.getInstance();
        speechHelper.stopListening();
    }


    /**
     * pbListener may be null, in which case the negative button gets the default handler. Empty
     * title hides the title view; an empty positive label (pbTitle) hides the positive button.
     */
    public final void showAlertDialog(String title, String message, String pbTitle, String pbButton, ClickDispatcher pbListener) {
        // Set on every call because the same dialog instance is reused for every alert.
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);

        ((TextView) alertDialog.findViewById(2131297147)).setText(title);
        ((TextView) alertDialog.findViewById(2131296802)).setText(message);
        ((TextView) alertDialog.findViewById(2131296844)).setText(pbTitle);
        ((TextView) alertDialog.findViewById(2131296907)).setText(pbButton);

        // The view that shows pbTitle is wired to click mode 8.
        alertDialog.findViewById(2131296844).setOnClickListener(new MenuClickListener(this,8));

        // The negative view is the one that shows pbButton, so pbListener answers taps on that
        // label.
        View btnNegative = alertDialog.findViewById(2131296907);
        if (pbListener != null) {
            btnNegative.setOnClickListener(pbListener);
        } else {
            btnNegative.setOnClickListener(new MenuClickListener(this, 9));
        }

        // Visibility is set explicitly in both branches because the dialog is reused; otherwise a
        // title hidden by an earlier alert would stay hidden.
        if (title.isEmpty()) {
            alertDialog.findViewById(2131297147).setVisibility(View.GONE);
        } else {
            alertDialog.findViewById(2131297147).setVisibility(View.VISIBLE);
        }
        if (pbTitle.isEmpty()) {
            alertDialog.findViewById(2131296844).setVisibility(View.GONE);
        } else {
            alertDialog.findViewById(2131296844).setVisibility(View.VISIBLE);
        }

        alertDialog.show();
    }

    /**
     * Puts the speech sheet into its listening state (status text, progress view, mic icon and
     * colour), starts recognition, and shows the sheet only if recognition started.
     */
    public static void startListening(MenuActivity activity) {
        /*
         *  Prompt user to speak and convert it to text
         */

        TextView tvVoiceStatus = activity.speechDialog.findViewById(2131297111);
        TextView tvSpeakNow = activity.speechDialog.findViewById(2131297076);
        TextView tvOr = activity.speechDialog.findViewById(2131297103);
        ImageView ivMic = activity.speechDialog.findViewById(2131296474);

        SpeechProgressView progress = activity.speechDialog.findViewById(2131296910);
        // These view changes happen before recognition starts. When it fails, the sheet is never
        // shown, so the user does not see the listening state.
        tvVoiceStatus.setText("Listening...");
        tvSpeakNow.setVisibility(View.GONE);
        tvOr.setVisibility(View.GONE);

        progress.setVisibility(View.VISIBLE);
        ivMic.setImageResource(2131165631);
        ivMic.setBackgroundColor(activity.getColor(2131034168));

        //speech listener
        EditorHelper.init(activity, activity.getPackageName());
        try{
            // The results listener receives the sheet's views so it can update them as recognition
            // progresses; init must run before getInstance.
            EditorHelper.getInstance().startListening(new SpeechResultsListener(activity, tvVoiceStatus, tvSpeakNow, tvOr, progress, ivMic, 7));

        } catch (SpeechUnavailableException unavailable) {
            // With no recogniser on the device, or voice typing disabled, the user sees an alert
            // and the listening sheet stays closed.
            activity.showAlertDialog("Error", "Speech recognition not available in this device.", "", "OK", null);
            return;
        } catch (VoiceTypingDisabledException disabled) {
            // Logged as well as shown, so the cause stays visible in the logs after the alert is
            // dismissed.
            Log.e("speech", "Google voice typing must be enabled!");
            activity.showAlertDialog("Error", "Google voice typing must be enabled!", "", "OK", null);
            return;
        }


        // These click listeners are attached only after a successful start, because either failure
        // returns before this point.
        ivMic.setOnClickListener(new MenuClickListener(activity,0));
        activity.speechDialog.findViewById(2131296454).setOnClickListener(new MenuClickListener(activity,1));


        // Cancelling the sheet stops listening, so recognition does not outlive the dialog.
        activity.speechDialog.setOnCancelListener(new SpeechCancelListener(1));

        activity.speechDialog.show();
    }

    /**
     * A null query throws on isEmpty. A non-empty query starts an asynchronous read whose matches
     * go to a fresh list. An empty query restores the full menu in the menu list and reapplies the
     * current sort.
     */
    public static void searchItems(MenuActivity activity, String query) {
        // A new list is made on each call, so results from different queries never share storage.
        ArrayList menuItems1 = new ArrayList();

        if (!query.isEmpty()) {

            // Equivalent of orderByChild("itemType").startAt(query).endAt(query)
            Query reference = activity.menuReference;
            // Start and end bounds are both set to the query, so only exact matches are returned:
            // "Pizza" matches an itemType of "Pizza" but not "pizza" or "Pizzas".
            Validation.validatePathString("itemType");
            // menuReference is never ordered in this class, so this guard and the ones below only
            // throw if the shared reference's parameters were changed elsewhere.
            if (reference.orderByCalled) {
                throw new IllegalArgumentException("You can't combine multiple orderBy calls!");
            } else {
                Path path = new Path("itemType");
                if (path.size() == 0) {
                    throw new IllegalArgumentException("Can't use empty path, use orderByValue() instead!");
                } else {
                    PathIndex index = new PathIndex(path);
                    // The parameters are copied before being changed, so the shared menuReference
                    // keeps its own unordered parameters.
                    QueryParams newRepo = ((QueryParams) reference.params).copy();
                    newRepo.index = index;
                    Utilities.checkState("Validation of queries failed.", newRepo.isValid());
                    if (newRepo.hasStart()) {
                        throw new IllegalArgumentException("Can't call equalTo() and startAt() combined");
                    } else if (newRepo.hasEnd()) {
                        throw new IllegalArgumentException("Can't call equalTo() and endAt() combined");
                    } else {
                        // The bound is a string node with an empty priority; a LongNode bound
                        // would fail the assertion below.
                        StringNode bound = new StringNode(query, EmptyNode.INSTANCE);
                        if (newRepo.hasStart()) {
                            throw new IllegalArgumentException("Can't call startAt() or equalTo() multiple times");
                        } else {
                            Utilities.hardAssert(true);
                            Utilities.hardAssert(!((Object) bound instanceof LongNode));
                            // A fresh copy is made before each bound is set, and limits and
                            // endpoints are rechecked after each one.
                            newRepo = newRepo.copy();
                            newRepo.indexStartValue = bound;
                            newRepo.indexStartName = null;
                            Query.validateLimit(newRepo);
                            Query.validateQueryEndpoints(newRepo);
                            Utilities.hardAssert(newRepo.isValid());
                            Utilities.checkState("Validation of queries failed.", newRepo.isValid());
                            StringNode endBound = new StringNode(query, EmptyNode.INSTANCE);
                            if (newRepo.hasEnd()) {
                                throw new IllegalArgumentException("Can't call endAt() or equalTo() multiple times");
                            } else {
                                Utilities.hardAssert(true);
                                Utilities.hardAssert(!((Object) endBound instanceof LongNode));
                                newRepo = newRepo.copy();
                                newRepo.indexEndValue = endBound;
                                newRepo.indexEndName = null;
                                Query.validateLimit(newRepo);
                                Query.validateQueryEndpoints(newRepo);
                                Utilities.hardAssert(newRepo.isValid());

                                // perform the query on the database
                                Query snapshot = new Query((Repo) reference.repo, (Path) reference.path, newRepo);

                                // A one-time read; EditorHelper receives the activity, the new
                                // result list and a false flag to handle the matches.
                                snapshot.addSingleValueListener(new EditorHelper(activity, menuItems1, false));

                            }
                        }
                    }
                }
            }

        }
        else {
            // Empty query: show the full menu
            MenuListAdapter menuAdapter = new MenuListAdapter(activity, activity.menuItems);

            ((RecyclerView) activity.binding.menuRecycler).setAdapter(menuAdapter);
            // The adapter wraps menuItems itself, so the sort that follows reorders the same list
            // the adapter displays.
            menuAdapter.notifyDataSetChanged();

            activity.sortMenuItems(activity.menuItems);
        }
    }

}
