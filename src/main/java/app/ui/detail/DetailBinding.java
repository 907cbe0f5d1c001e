package app.ui.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;
import com.prilenor.dotted.pizza.R;

/**
 * Classe do tipo ViewBinding que contém as referências às views de layout xml.
 * Viabiliza o acesso a elas através de classes Java.
 */

public final class DetailBinding {
    /**
     * All view fields are final and assigned once in the constructor. inflate passes only views it
     * has already checked for null.
     */
    public final LinearLayout rowOne;
    public final LinearLayout rowTwo;
    public final LinearLayout rowThree;
    public final LinearLayout rowFour;
    public final LinearLayout toppingsSection;

    public final ImageView itemImage;
    public final ImageView thumbnailImage;
    public final ImageView vegMark;
    public final ImageView headerVegMark;

    public final RadioButton option1;
    public final RadioButton option2;
    public final RadioButton option3;
    public final RadioButton option4;
    public final RadioButton option5;

    public final View separator;

    public final RadioGroup radioGroup;

    public final NestedScrollView scrollView;

    public DetailBinding(
            LinearLayout rootView,
            MaterialButton button,
            CardView card,
            ImageButton leftButton,
            ImageButton rightButton,
            RadioGroup radioGroup,
            View separator,
            TextView labelA,
            ImageView imageFirst,
            ImageView imageSecond,
            ImageView imageThird,
            ImageView imageFourth,
            LinearLayout rowOne,
            LinearLayout rowTwo,
            LinearLayout rowThree,
            LinearLayout rowFour,
            LinearLayout rowFive,
            RadioButton option1,
            RadioButton option2,
            RadioButton option3,
            RadioButton option4,
            RadioButton option5,
            RatingBar ratingBar,
            NestedScrollView scrollView,
            TextView labelB,
            RadioGroup sortGroup,
            TextView labelC,
            TextView labelD,
            TextView labelE,
            TextView labelF,
            TextView labelG,
            TextView labelH,
            TextView labelI,
            TextView labelJ,
            TextView labelK,
            TextView labelL,
            TextView labelM,
            RecyclerView recyclerView
    ) {
        // The field root receives rootView, the same object inflate casts to LinearLayout.
        this.root = rootView;
        this.button = button;
        this.card = card;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.radioGroup = radioGroup;
        this.separator = separator;
        // labelA, the first label parameter, is stored as titleView, and labelB is stored as
        // descriptionView. Each of the remaining label parameters, labelC through labelM, goes to
        // the field named for its view, itemName through increaseButton.
        this.titleView = labelA;
        this.itemImage = imageFirst;
        this.thumbnailImage = imageSecond;
        this.vegMark = imageThird;
        this.headerVegMark = imageFourth;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.toppingsSection = rowFive;
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.option4 = option4;
        this.option5 = option5;
        this.ratingBar = ratingBar;
        this.scrollView = scrollView;
        this.descriptionView = labelB;
        this.sortGroup = sortGroup;
        this.itemName = labelC;
        this.headerNameText = labelD;
        this.bestSellerLabel = labelE;
        this.ratingCountText = labelF;
        this.descriptionText = labelG;
        this.option4Label = labelH;
        this.option3Label = labelI;
        this.option2Label = labelJ;
        this.quantityText = labelK;
        this.decreaseButton = labelL;
        this.increaseButton = labelM;
        this.recyclerView = recyclerView;
    }

    public static DetailBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The view is inflated with attachToParent false, so the caller decides when, and whether,
        // to add it to parent.
        View rootView = inflater.inflate(R.layout.activity_detail, parent, false);
        int id;
        // Every lookup below stores its ID in id before searching, so a break out of this block
        // leaves id holding the first ID that was not found, and the error message after the block
        // names exactly that view.
        MissingId: {
            id = R.id.button_back;

            MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (button == null) break MissingId;

            id = R.id.card;

            CardView card = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (card == null) break MissingId;

            id = R.id.left_button;

            ImageButton leftButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (leftButton == null) break MissingId;

            id = R.id.right_button;

            ImageButton rightButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (rightButton == null) break MissingId;

            id = R.id.options_group;

            RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) break MissingId;

            id = R.id.separator;

            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) break MissingId;

            id = R.id.label_a;

            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) break MissingId;

            id = R.id.image_view_0;

            ImageView imageFirst = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageFirst == null) break MissingId;

            id = R.id.image_view_1;

            ImageView imageSecond = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageSecond == null) break MissingId;

            id = R.id.image_view_2;

            ImageView imageThird = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageThird == null) break MissingId;

            id = R.id.image_view_3;

            ImageView imageFourth = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageFourth == null) break MissingId;

            // Apenas verificados; não são guardados no binding.
            id = R.id.row_five;

            // row_five and row_four must exist in the layout for inflation to succeed, but they
            // get no field.
            if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) break MissingId;

            id = R.id.row_four;

            if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) break MissingId;

            id = R.id.row_one;

            // The pairing of layout IDs to fields below is not ordered by name: row_three fills
            // rowTwo, row_two fills rowThree, and row_six and row_seven fill rowFour and rowFive.
            // Check this pairing before renaming an ID or a field.
            LinearLayout rowOne = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (rowOne == null) break MissingId;

            id = R.id.row_three;

            LinearLayout rowTwo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (rowTwo == null) break MissingId;


            id = R.id.row_two;

            LinearLayout rowThree = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (rowThree == null) break MissingId;

            id = R.id.row_six;

            LinearLayout rowFour = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (rowFour == null) break MissingId;

            id = R.id.row_seven;

            LinearLayout rowFive = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (rowFive == null) break MissingId;

            id = R.id.opcao_1;

            RadioButton option1 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (option1 == null) break MissingId;


            id = R.id.opcao_2;

            RadioButton option2 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (option2 == null) break MissingId;

            id = R.id.opcao_3;

            RadioButton option3 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (option3 == null) break MissingId;

            id = R.id.opcao_4;

            RadioButton option4 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (option4 == null) break MissingId;

            id = R.id.opcao_5;

            RadioButton option5 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (option5 == null) break MissingId;

            id = R.id.rating_2;

            RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) break MissingId;

            id = R.id.scrollView;

            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) break MissingId;

            id = R.id.sort_card;

            // sort_card, like text_view_3 further down, is only checked for presence and is not
            // stored.
            if ((CardView) ViewBindings.findChildViewById(rootView, id) == null) break MissingId;

            id = R.id.label_b;

            TextView descriptionView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (descriptionView == null) break MissingId;

            // This cast assumes the root element of activity_detail is a LinearLayout; any other
            // root type throws ClassCastException here rather than the missing-view error.
            LinearLayout root = (LinearLayout) rootView;

            id = R.id.sort_group;

            RadioGroup sortGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
            if (sortGroup == null) break MissingId;

            // From here on, each local labelX holds a different view than the constructor
            // parameter of the same name. Local labelA is passed in the labelC position, which the
            // constructor stores in the field itemName. Locals follow the fields' order; the
            // constructor parameter names are offset by two.
            id = R.id.name;

            TextView labelA = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (labelA == null) break MissingId;

            id = R.id.deliveryTime;

            TextView labelB = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (labelB == null) break MissingId;

            id = R.id.closeToYou;

            TextView labelC = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (labelC == null) break MissingId;

            id = R.id.price;

            TextView labelD = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (labelD == null) break MissingId;

            id = R.id.rating;

            TextView labelE = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (labelE == null) break MissingId;

            id = R.id.sortBy;

            TextView labelF = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (labelF == null) break MissingId;

            id = R.id.cardView;

            TextView labelG = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (labelG == null) break MissingId;

            id = R.id.label;

            TextView labelH = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (labelH == null) break MissingId;

            id = R.id.text_view_0;

            TextView labelI = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (labelI == null) break MissingId;

            id = R.id.text_view_1;

            TextView labelJ = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (labelJ == null) break MissingId;

            id = R.id.text_view_2;

            TextView labelK = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (labelK == null) break MissingId;

            id = R.id.text_view_3;

            // text_view_3 is required to exist but has no field.
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) break MissingId;

            id = R.id.recyclerview;

            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) break MissingId;

            // Argument order must match the constructor signature exactly. Most arguments share a
            // type, such as TextView, LinearLayout or RadioButton, so swapping two of them still
            // compiles but binds the wrong view.
            return new DetailBinding(
                    root,
                    button,
                    card,
                    leftButton,
                    rightButton,
                    radioGroup,
                    separator,
                    titleView,
                    imageFirst,
                    imageSecond,
                    imageThird,
                    imageFourth,
                    rowOne,
                    rowTwo,
                    rowThree,
                    rowFour,
                    rowFive,
                    option1,
                    option2,
                    option3,
                    option4,
                    option5,
                    ratingBar,
                    scrollView,
                    descriptionView,
                    sortGroup,
                    labelA,
                    labelB,
                    labelC,
                    labelD,
                    labelE,
                    labelF,
                    labelG,
                    labelH,
                    labelI,
                    labelJ,
                    labelK,
                    recyclerView
            );
        }
        // This is reached only through a break. getResourceName turns the numeric ID into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Any single missing view aborts the whole binding. No partially built instance is ever
        // returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public final TextView descriptionView;

    public final RadioGroup sortGroup;

    public final TextView itemName;

    public final TextView headerNameText;

    public final LinearLayout root;

    public final TextView bestSellerLabel;

    public final TextView ratingCountText;

    public final TextView descriptionText;

    public final TextView option4Label;

    public final TextView option3Label;

    public final TextView option2Label;

    public final TextView quantityText;

    public final TextView decreaseButton;

    public final TextView increaseButton;

    public final RecyclerView recyclerView;

    public final MaterialButton button;
    public final CardView card;
    public final ImageButton leftButton;
    public final ImageButton rightButton;

    public final RatingBar ratingBar;

    public final TextView titleView;

}
