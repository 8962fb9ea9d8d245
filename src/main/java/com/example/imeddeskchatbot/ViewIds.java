/*
 * Gathers the app's generated view, navigation and layout resource ids as named int constants, so
 * code can use ViewIds.x in place of R.id.x and get the same value. Each field is copied from R.id
 * when the class is initialised. The class is abstract and declares no methods, so it exists only
 * to be read.
 */
package com.example.imeddeskchatbot;

public abstract class ViewIds {

    /**
     * Fields are named exactly after their R.id entries, so renaming or removing an id in the
     * resources makes the matching line here fail to compile.
     */
    public static final int arrow_icon = R.id.arrow_icon;
    public static final int bottomSheet = R.id.bottomSheet;
    public static final int btnProcessPayment = R.id.btnProcessPayment;
    public static final int display_layout = R.id.display_layout;
    public static final int imgDownArrow = R.id.imgDownArrow;
    public static final int msg_layout = R.id.msg_layout;
    public static final int nextButton = R.id.nextButton;


    /**
     * radioYes and radioNo are separate ids from radioGroupYesNo further down, so the group and
     * its buttons are looked up independently.
     */
    public static final int radioYes = R.id.radioYes;
    public static final int radioNo = R.id.radioNo;



    public static final int nav_graph = R.id.nav_graph;
    public static final int toolbar = R.id.toolbar;
    public static final int toolbar_title = R.id.toolbar_title;
    public static final int webview = R.id.webview;


    /**
     * The order entries follow a numbered pattern: three name and price pairs, textOrder1 to
     * textOrder3, each with a matching Price id, then the total pair below.
     */
    public static final int scrollView1 = R.id.scrollView1;
    public static final int textOrder1 = R.id.textOrder1;
    public static final int textOrder1Price = R.id.textOrder1Price;
    public static final int textOrder2 = R.id.textOrder2;
    public static final int textOrder2Price = R.id.textOrder2Price;
    public static final int textOrder3 = R.id.textOrder3;
    public static final int textOrder3Price = R.id.textOrder3Price;
    public static final int textOrderDetails = R.id.textOrderDetails;

    public static final int textTotal = R.id.textTotal;
    public static final int textTotalPrice = R.id.textTotalPrice;

    // Navigation Components
    public static final int FirstFragment = R.id.FirstFragment;
    /**
     * The two action ids sit alongside the two destination ids whose names they join, one constant
     * for each direction.
     */
    public static final int SecondFragment = R.id.SecondFragment;
    public static final int action_FirstFragment_to_SecondFragment = R.id.action_FirstFragment_to_SecondFragment;
    public static final int action_SecondFragment_to_FirstFragment = R.id.action_SecondFragment_to_FirstFragment;

    public static final int close_record_panel = R.id.close_record_panel;
    public static final int loader = R.id.loader;
    public static final int recyclerView = R.id.recyclerView;
    public static final int dialog_title = R.id.dialog_title;
    public static final int name = R.id.name;
    public static final int sendButton = R.id.sendButton;
    /**
     * recyclerview is a separate constant from recyclerView above, and so is recyclerViewYesNo
     * further down. Java names are case-sensitive, so these can hold different ids.
     */
    public static final int recyclerview = R.id.recyclerview;
    public static final int welcomeMessage = R.id.welcomeMessage;
    public static final int msgInput = R.id.msgInput;
    public static final int clear_msgInput = R.id.clear_msgInput;

    public static final int recordButton = R.id.recordButton;

    public static final int tvSubCatTextISF = R.id.tvSubCatTextISF;
    public static final int rvSubCatAct= R.id.rvSubCatAct;
    public static final int playStopButton = R.id.playStopButton;

    public static final int ratingBar = R.id.ratingBar;
    public static final int closeButton = R.id.closeButton;
    /**
     * btn_record, bottomSheetRecord and recordButton are distinct ids, so code must use the one
     * present in the view it searches.
     */
    public static final int btn_record = R.id.btn_record;
    public static final int bottomSheetRecord = R.id.bottomSheetRecord;
    public static final int chr_record_duration = R.id.chr_record_duration;
    public static final int txt_record_info = R.id.txt_record_info;

    public static final int audio_action_info = R.id.audio_action_info;
    public static final int audio_delete = R.id.audio_delete;
    public static final int audio_send = R.id.audio_send;
    /**
     * Sent and received ids come in matching pairs for the layout, the text view and, further on,
     * the GIF layout, so swapping the prefix selects the other side.
     */
    public static final int sentLayout = R.id.sentLayout;
    public static final int receivedLayout = R.id.receivedLayout;
    public static final int sentTextView = R.id.sentTextView;
    public static final int receivedTextView = R.id.receivedTextView;

    public static final int receivedLayoutGif = R.id.receivedLayoutGif;
    public static final int sentLayoutGif = R.id.sentLayoutGif;

    public static final int textViewQuestion = R.id.textViewQuestion;

    public static final int question_rating = R.id.question_rating;

    public static final int like = R.id.like;
    public static final int dislike = R.id.dislike;

    public static final int image_view_mic = R.id.image_view_mic;
    public static final int language_radio_group = R.id.language_radio_group;
    public static final int dialog_positive_button = R.id.dialog_positive_button;

    public static final int animated_layout = R.id.animated_layout;

    /**
     * robot and robot1 are two separate ids despite the shared stem.
     */
    public static final int robot = R.id.robot;
    public static final int robot1 = R.id.robot1;

    public static final int editTextFeedback = R.id.editTextFeedback;

    public static final int custom_edit_text_progress_bar = R.id.custom_edit_text_progress_bar;

    public static final int likeDislike = R.id.likeDislike;
    public static final int welcomeMessageImage = R.id.welcomeMessageImage;
    public static final int welcomeMessageTextView = R.id.welcomeMessageTextView;
    public static final int count_down_card = R.id.count_down_card;
    public static final int count_down_chronometer = R.id.count_down_chronometer;
    public static final int feedback_tv = R.id.feedback_tv;
    public static final int progressBar = R.id.progressBar;
    public static final int submit_btn = R.id.submit_btn;

    public static final int textCreateNew = R.id.textCreateNew;
    public static final int queryButton = R.id.queryButton;

    public static final int switchLanguage = R.id.switchLanguage;
    public static final int BackButton = R.id.BackButton;
    public static final int playButton = R.id.playButton;

    public static final int radioGroupYesNo = R.id.radioGroupYesNo;
    public static final int recyclerViewYesNo = R.id.recyclerViewYesNo;

    /**
     * Like every field here, the value is whatever the resource build assigns to the id. It can
     * differ between builds, so it should not be stored or compared across them.
     */
    public static final int initial = R.id.initial;
    public static final int radio_english = R.id.radio_english;
    public static final int radio_hindi = R.id.radio_hindi;
    public static final int selectionMessageRecyclerView = R.id.selectionMessageRecyclerView;
}
