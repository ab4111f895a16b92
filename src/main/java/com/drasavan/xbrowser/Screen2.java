/*
 * Runs a one-screen web browser form on the App Inventor runtime: a bar for typing a URL or a
 * search query (with voice input), a web viewer, a back/home/forward bar, toast and progress
 * dialogs, an ad banner, two interstitials and three clocks. The constructor builds the
 * ModuleMethod handles. $define then calls run(CallContext), which outside the REPL only queues
 * global variables, screen properties, component descriptors and event names on the form's lists.
 * $define afterwards binds the globals, forces the property thunk, creates each component inside
 * its container, applies the init thunks and calls Initialize on each component. Events come in
 * through dispatchEvent, which applies the handler bound under the component-and-event symbol.
 * Handlers share state only through component properties and the global g$Exit, which BackPressed
 * and Clock2$Timer use as a two-press exit latch.
 */
package com.drasavan.xbrowser;

import android.os.Bundle;

import com.ghostfox.moliata.ExtendedWebViewer;
import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.SpeechRecognizer;
import com.google.appinventor.components.runtime.TextBox;
import com.google.appinventor.components.runtime.ThunkableAdMobBanner;
import com.google.appinventor.components.runtime.ThunkableAdMobInterstitial;
import com.google.appinventor.components.runtime.VerticalScrollArrangement;
import com.google.appinventor.components.runtime.WebViewer;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;
import com.vishwas.Dialogs;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import java.net.URLEncoder;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * The form is both the Android screen (through Form) and a Runnable. Its no-argument run()
 * executes the registration body with the result consumer silenced, and $define calls it before it
 * builds anything.
 */
public class Screen2 extends Form implements Runnable {
    /**
     * Static handle to the live form. run() clears it to null and $define sets it to this only
     * after run() has returned, so it stays null for the whole time the queues are being filled.
     */
    public static Screen2 Screen2;
    /**
     * These procedure handles are static, but only the constructor assigns them. They stay null
     * until a Screen2 has been constructed, and each new construction overwrites them. run()
     * stores them in the queues, so it must not run before the constructor has finished.
     */
    static ModuleMethod theNullValueProc = null;
    static ModuleMethod exitInitProc = null;
    static ModuleMethod screenPropertiesProc = null;
    static ModuleMethod adMobBanner1ReplInitProc = null;
    static ModuleMethod adMobBanner1InitProc = null;
    static ModuleMethod baseReplInitProc = null;
    static ModuleMethod baseInitProc = null;
    static ModuleMethod bottomBarReplInitProc = null;
    static ModuleMethod bottomBarInitProc = null;
    static ModuleMethod urltextboxReplInitProc = null;
    static ModuleMethod urltextboxInitProc = null;
    static ModuleMethod urlsearchReplInitProc = null;
    static ModuleMethod urlsearchInitProc = null;
    static ModuleMethod qtextboxReplInitProc = null;
    static ModuleMethod qtextboxInitProc = null;
    static ModuleMethod sercReplInitProc = null;
    static ModuleMethod sercInitProc = null;
    static ModuleMethod label1ReplInitProc = null;
    static ModuleMethod label1InitProc = null;
    static ModuleMethod urlReplInitProc = null;
    static ModuleMethod urlInitProc = null;
    static ModuleMethod speechSearchReplInitProc = null;
    static ModuleMethod speechSearchInitProc = null;
    static ModuleMethod searchReplInitProc = null;
    static ModuleMethod searchInitProc = null;
    static ModuleMethod webViewer1ReplInitProc = null;
    static ModuleMethod webViewer1InitProc = null;
    static ModuleMethod downBarReplInitProc = null;
    static ModuleMethod downBarInitProc = null;
    static ModuleMethod backReplInitProc = null;
    static ModuleMethod backInitProc = null;
    static ModuleMethod homeReplInitProc = null;
    static ModuleMethod homeInitProc = null;
    static ModuleMethod forwardReplInitProc = null;
    static ModuleMethod forwardInitProc = null;
    static ModuleMethod dialogs1ReplInitProc = null;
    static ModuleMethod dialogs1InitProc = null;
    static ModuleMethod clock2ReplInitProc = null;
    static ModuleMethod clock2InitProc = null;
    static ModuleMethod adMobInterstitial1ReplInitProc = null;
    static ModuleMethod adMobInterstitial1InitProc = null;
    static ModuleMethod adMobInterstitial2ReplInitProc = null;
    static ModuleMethod adMobInterstitial2InitProc = null;
    static ModuleMethod clock3ReplInitProc = null;
    static ModuleMethod clock3InitProc = null;
    static ModuleMethod clock4ReplInitProc = null;
    static ModuleMethod clock4InitProc = null;
    /**
     * Symbols read in the static block. They are the keys of the form environment, the component
     * and property names passed to the runtime, and the names of the handlers in the environment.
     */
    static final SimpleSymbol TYPE_ANY;
    static final SimpleSymbol LOOKUP_HANDLER;
    static final SimpleSymbol DISPATCH_EVENT;
    static final SimpleSymbol SEND_ERROR;
    static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION;
    static final SimpleSymbol ADD_TO_GLOBAL_VARS;
    static final SimpleSymbol ADD_TO_COMPONENTS;
    static final SimpleSymbol ADD_TO_EVENTS;
    static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT;
    static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT;
    static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT;
    static final SimpleSymbol ADD_TO_FORM_ENVIRONMENT;
    static final SimpleSymbol ANDROID_LOG_FORM;
    static final SimpleSymbol CLOCK4_TIMER;
    static final FString CLOCK4_TYPE;
    static final IntNum CLOCK4_INTERVAL;
    static final SimpleSymbol CLOCK4;
    static final FString CLOCK4_TYPE_REPL;
    static final SimpleSymbol CLOCK3_TIMER;
    static final FString CLOCK3_TYPE;
    static final SimpleSymbol CLOCK3;
    static final FString CLOCK3_TYPE_REPL;
    static final FString INTERSTITIAL2_TYPE;
    static final FString INTERSTITIAL2_TYPE_REPL;
    static final FString INTERSTITIAL1_TYPE;
    static final FString INTERSTITIAL1_TYPE_REPL;
    static final SimpleSymbol TIMER;
    static final SimpleSymbol CLOCK2_TIMER;
    static final FString CLOCK2_TYPE;
    static final IntNum CLOCK2_INTERVAL;
    static final SimpleSymbol TIMER_INTERVAL;
    static final SimpleSymbol TIMER_ALWAYS_FIRES;
    static final FString CLOCK2_TYPE_REPL;
    static final SimpleSymbol ON_LOADING_STARTED;
    static final SimpleSymbol EXTENDED_WEB_VIEWER1_ON_LOADING_STARTED;
    static final SimpleSymbol TYPE_TEXT;
    static final SimpleSymbol TYPE_BOOLEAN;
    static final PairWithPosition SPINNING_PROGRESS_TYPES;
    static final SimpleSymbol SHOW_SPINNING_PROGRESS;
    static final SimpleSymbol ON_DOWNLOAD_FINISHED;
    static final SimpleSymbol EXTENDED_WEB_VIEWER1_ON_DOWNLOAD_FINISHED;
    static final PairWithPosition DOWNLOAD_FINISHED_TOAST_TYPES;
    static final SimpleSymbol ON_DOWNLOAD_NEEDED;
    static final SimpleSymbol EXTENDED_WEB_VIEWER1_ON_DOWNLOAD_NEEDED;
    static final PairWithPosition DOWNLOAD_TOAST_TYPES;
    static final PairWithPosition DOWNLOAD_FILE_TYPES;
    static final SimpleSymbol URL_VAR;
    static final SimpleSymbol DOWNLOAD_FILE;
    static final SimpleSymbol ON_LOADING_FINISHED;
    static final SimpleSymbol EXTENDED_WEB_VIEWER1_ON_LOADING_FINISHED;
    static final SimpleSymbol DISMISS_PROGRESS_DIALOG;
    static final FString EXTENDED_WEB_VIEWER1_TYPE;
    static final FString EXTENDED_WEB_VIEWER1_TYPE_REPL;
    static final FString DIALOGS1_TYPE;
    static final SimpleSymbol LIGHT_THEME;
    static final FString DIALOGS1_TYPE_REPL;
    static final SimpleSymbol AFTER_GETTING_TEXT;
    static final SimpleSymbol SPEECH_RECOGNIZER1_AFTER_GETTING_TEXT;
    static final SimpleSymbol RESULT_VAR;
    static final FString SPEECH_RECOGNIZER1_TYPE;
    static final FString SPEECH_RECOGNIZER1_TYPE_REPL;
    static final SimpleSymbol FORWARD_CLICK;
    static final SimpleSymbol GO_FORWARD;
    static final FString FORWARD_TYPE;
    static final SimpleSymbol FORWARD;
    static final FString FORWARD_TYPE_REPL;
    static final SimpleSymbol HOME_CLICK;
    static final SimpleSymbol GO_HOME;
    static final PairWithPosition HOME_TOAST_TYPES;
    static final PairWithPosition HOME_EQ_TYPES;
    static final FString HOME_TYPE;
    static final SimpleSymbol HOME;
    static final FString HOME_TYPE_REPL;
    static final SimpleSymbol BACK_CLICK;
    static final PairWithPosition BACK_TOAST_TYPES;
    static final PairWithPosition BACK_EQ_TYPES;
    static final FString BACK_TYPE;
    static final SimpleSymbol BACK;
    static final FString BACK_TYPE_REPL;
    static final FString DOWN_BAR_TYPE;
    static final IntNum DOWN_BAR_HEIGHT;
    static final SimpleSymbol DOWN_BAR;
    static final FString DOWN_BAR_TYPE_REPL;
    static final FString WEB_VIEWER1_TYPE;
    static final SimpleSymbol IGNORE_SSL_ERRORS;
    static final SimpleSymbol HOME_URL;
    static final FString WEB_VIEWER1_TYPE_REPL;
    static final SimpleSymbol SEARCH_CLICK;
    static final PairWithPosition SEARCH_GO_TYPES;
    static final PairWithPosition SEARCH_JOIN_TYPES;
    static final PairWithPosition SEARCH_TOAST_TYPES;
    static final PairWithPosition SEARCH_EMPTY_TYPES;
    static final FString SEARCH_TYPE;
    static final IntNum SEARCH_TEXT_COLOR;
    static final IntNum SEARCH_FONT_SIZE;
    static final FString SEARCH_TYPE_REPL;
    static final SimpleSymbol SPEECH_SEARCH_CLICK;
    static final SimpleSymbol GET_TEXT;
    static final SimpleSymbol SPEECH_RECOGNIZER1;
    static final FString SPEECH_SEARCH_TYPE;
    static final IntNum SPEECH_SEARCH_TEXT_COLOR;
    static final FString SPEECH_SEARCH_TYPE_REPL;
    static final SimpleSymbol URL_CLICK;
    static final FString URL_TYPE;
    static final FString URL_TYPE_REPL;
    static final FString LABEL1_TYPE;
    static final IntNum LABEL1_WIDTH;
    static final IntNum LABEL1_TEXT_COLOR;
    static final SimpleSymbol TEXT_COLOR;
    static final SimpleSymbol TEXT_ALIGNMENT;
    static final IntNum LABEL1_TYPEFACE;
    static final SimpleSymbol FONT_TYPEFACE;
    static final IntNum LABEL1_FONT_SIZE;
    static final FString LABEL1_TYPE_REPL;
    static final SimpleSymbol SERC_CLICK;
    static final FString SERC_TYPE;
    static final FString SERC_TYPE_REPL;
    static final FString QTEXTBOX_TYPE;
    static final IntNum QTEXTBOX_WIDTH;
    static final IntNum QTEXTBOX_UNDERLINE_COLOR;
    static final IntNum QTEXTBOX_FONT_SIZE;
    static final FString QTEXTBOX_TYPE_REPL;
    static final SimpleSymbol CLICK;
    static final SimpleSymbol URLSEARCH_CLICK;
    static final SimpleSymbol HIDE_KEYBOARD;
    static final PairWithPosition URLSEARCH_GO_TYPES;
    static final SimpleSymbol GO_TO_URL;
    static final PairWithPosition URLSEARCH_TOAST_TYPES;
    static final PairWithPosition URLSEARCH_EMPTY_TYPES;
    static final FString URLSEARCH_TYPE;
    static final SimpleSymbol TEXT;
    static final SimpleSymbol FONT_TYPEFACE_IMPORT;
    static final IntNum ICON_FONT_SIZE;
    static final SimpleSymbol FONT_SIZE;
    static final FString URLSEARCH_TYPE_REPL;
    static final FString URLTEXTBOX_TYPE;
    static final IntNum URLTEXTBOX_WIDTH;
    static final IntNum URLTEXTBOX_UNDERLINE_COLOR;
    static final SimpleSymbol UNDERLINE_COLOR;
    static final SimpleSymbol HINT;
    static final FString URLTEXTBOX_TYPE_REPL;
    static final FString BOTTOM_BAR_TYPE;
    static final IntNum BOTTOM_BAR_HEIGHT;
    static final SimpleSymbol HEIGHT;
    static final SimpleSymbol BOTTOM_BAR;
    static final FString BOTTOM_BAR_TYPE_REPL;
    static final FString BASE_TYPE;
    static final IntNum FILL_PARENT;
    static final SimpleSymbol WIDTH;
    static final SimpleSymbol BASE;
    static final FString BASE_TYPE_REPL;
    static final FString BANNER_TYPE;
    static final SimpleSymbol TEST_MODE;
    static final SimpleSymbol AD_UNIT_ID;
    static final FString BANNER_TYPE_REPL;
    static final SimpleSymbol BACK_PRESSED;
    static final SimpleSymbol SCREEN2_BACK_PRESSED;
    static final SimpleSymbol GO_BACK;
    static final PairWithPosition BACK_PRESSED_URL_EQ_TYPES;
    static final SimpleSymbol CURRENT_URL;
    static final PairWithPosition BACK_PRESSED_EXIT1_EQ_TYPES;
    static final IntNum ONE;
    static final PairWithPosition BACK_PRESSED_TOAST_TYPES;
    static final SimpleSymbol SHOW_TOAST;
    static final SimpleSymbol DIALOGS1;
    static final PairWithPosition BACK_PRESSED_EXIT0_EQ_TYPES;
    static final SimpleSymbol TIMER_ENABLED;
    static final SimpleSymbol CLOCK2;
    static final SimpleSymbol URLTEXTBOX;
    static final SimpleSymbol QTEXTBOX;
    static final SimpleSymbol SPEECH_SEARCH;
    static final SimpleSymbol SEARCH;
    static final SimpleSymbol URLSEARCH;
    static final SimpleSymbol URL;
    static final SimpleSymbol LABEL1;
    static final SimpleSymbol VISIBLE;
    static final SimpleSymbol SERC;
    static final SimpleSymbol INITIALIZE;
    static final SimpleSymbol SCREEN2_INITIALIZE;
    static final SimpleSymbol ADMOB_INTERSTITIAL2;
    static final SimpleSymbol ADMOB_INTERSTITIAL1;
    static final SimpleSymbol LOAD_AD;
    static final SimpleSymbol ADMOB_BANNER1;
    static final SimpleSymbol TYPE_COMPONENT;
    static final SimpleSymbol WEB_VIEWER1;
    static final SimpleSymbol WEB_VIEWER;
    static final SimpleSymbol EXTENDED_WEB_VIEWER1;
    static final SimpleSymbol TITLE_VISIBLE;
    static final SimpleSymbol TITLE;
    static final SimpleSymbol SHOW_STATUS_BAR;
    static final SimpleSymbol OPEN_SCREEN_ANIMATION;
    static final SimpleSymbol CLOSE_SCREEN_ANIMATION;
    static final SimpleSymbol BACKGROUND_IMAGE;
    static final SimpleSymbol APP_NAME;
    static final SimpleSymbol TYPE_NUMBER;
    static final IntNum ALIGN_CENTER;
    static final SimpleSymbol ALIGN_VERTICAL;
    static final SimpleSymbol ACTION_BAR;
    static final IntNum ZERO;
    static final SimpleSymbol GLOBAL_EXIT;
    static final SimpleSymbol THE_NULL_VALUE;
    static final SimpleSymbol GET_MESSAGE;
    static final SimpleSymbol SCREEN2;
    /**
     * Set to false at the start of each run(CallContext); no code in this class reads it.
     */
    public Boolean $Stdebug$Mnform$St;
    public ThunkableAdMobBanner AdMob_Banner1;
    public ThunkableAdMobInterstitial AdMob_Interstitial1;
    public ThunkableAdMobInterstitial AdMob_Interstitial2;
    public Button Back;
    public VerticalScrollArrangement Base;
    public HorizontalArrangement Bottom_Bar;
    public Clock Clock2;
    public Clock Clock3;
    public Clock Clock4;
    public Dialogs Dialogs1;
    public HorizontalArrangement Down_Bar;
    public ExtendedWebViewer ExtendedWebViewer1;
    public Button Home;
    public Label Label1;
    public Button Search;
    public Button Serc;
    public SpeechRecognizer Speech_Recognizer1;
    public Button Speech_Search;
    public WebViewer Web_Viewer1;
    /**
     * Four work queues that run() fills and $define drains. The add* methods cons each new entry
     * onto the front, so each list holds its entries newest first. $define reverses every queue
     * except the event list before it walks it, which brings back the order of registration.
     */
    public LList components$Mnto$Mncreate;
    public LList events$Mnto$Mnregister;
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Maps symbols to live objects: component names to component instances, handler names such as
     * Back$Click to ModuleMethods, and the form's own name to the form, so that components placed
     * directly on the screen find their container.
     */
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    public Button forward;
    /**
     * Separate environment for global variables such as g$Exit and *the-null-value*. $define fills
     * it from the reversed global-vars queue.
     */
    public Environment global$Mnvar$Mnenvironment;
    public LList global$Mnvars$Mnto$Mncreate;
    public TextBox qtextbox;
    public Button url;
    public Button urlsearch;
    public TextBox urltextbox;
    /**
     * Procedure objects for the form's methods. Each one holds the frame and a distinct selector
     * number. The handler objects among them are the values that run() binds in the form
     * environment and that dispatchEvent later applies.
     */
    public final ModuleMethod onCreate;
    public final ModuleMethod android$Mnlog$Mnform;
    public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
    public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnevents;
    public final ModuleMethod add$Mnto$Mncomponents;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
    public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
    public final ModuleMethod send$Mnerror;
    public final ModuleMethod process$Mnexception;
    public final ModuleMethod dispatchEvent;
    public final ModuleMethod lookup$Mnhandler;
    public final ModuleMethod $define;
    public final ModuleMethod Screen2$Initialize;
    public final ModuleMethod Screen2$BackPressed;
    public final ModuleMethod urlsearch$Click;
    public final ModuleMethod Serc$Click;
    public final ModuleMethod url$Click;
    public final ModuleMethod Speech_Search$Click;
    public final ModuleMethod Search$Click;
    public final ModuleMethod Back$Click;
    public final ModuleMethod Home$Click;
    public final ModuleMethod forward$Click;
    public final ModuleMethod Speech_Recognizer1$AfterGettingText;
    public final ModuleMethod ExtendedWebViewer1$OnLoadingFinished;
    public final ModuleMethod ExtendedWebViewer1$OnDownloadNeeded;
    public final ModuleMethod ExtendedWebViewer1$OnDownloadFinished;
    public final ModuleMethod ExtendedWebViewer1$OnLoadingStarted;
    public final ModuleMethod Clock2$Timer;
    public final ModuleMethod Clock3$Timer;
    public final ModuleMethod Clock4$Timer;

    static {
        try {
            // Passed as the file-name argument of every PairWithPosition below, together with a
            // number, as the position of that type list. Nothing else reads it.
            String yail = "/tmp/1552203530327_0.13974039045209785-0/youngandroidproject/../src/com/exampledev/xbrowser/Screen2.yail";
            // readResolve replaces each new SimpleSymbol with the shared interned symbol of the
            // same name. Symbols built here are then the same objects as the ones the runtime
            // creates from strings, which identity-based environment lookups depend on.
            TYPE_ANY = (SimpleSymbol) new SimpleSymbol("any").readResolve();
            LOOKUP_HANDLER = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            DISPATCH_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            SEND_ERROR = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            ADD_TO_GLOBAL_VARS = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            ADD_TO_COMPONENTS = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            ADD_TO_EVENTS = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            ANDROID_LOG_FORM = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            CLOCK4_TIMER = (SimpleSymbol) new SimpleSymbol("Clock4$Timer").readResolve();
            CLOCK4_TYPE = new FString("com.google.appinventor.components.runtime.Clock");
            // Clock4's TimerInterval. Clock4$Timer hides the banner each time this clock fires.
            CLOCK4_INTERVAL = IntNum.make(1500);
            CLOCK4 = (SimpleSymbol) new SimpleSymbol("Clock4").readResolve();
            CLOCK4_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Clock");
            CLOCK3_TIMER = (SimpleSymbol) new SimpleSymbol("Clock3$Timer").readResolve();
            CLOCK3_TYPE = new FString("com.google.appinventor.components.runtime.Clock");
            CLOCK3 = (SimpleSymbol) new SimpleSymbol("Clock3").readResolve();
            CLOCK3_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Clock");
            INTERSTITIAL2_TYPE = new FString("com.google.appinventor.components.runtime.ThunkableAdMobInterstitial");
            INTERSTITIAL2_TYPE_REPL = new FString("com.google.appinventor.components.runtime.ThunkableAdMobInterstitial");
            INTERSTITIAL1_TYPE = new FString("com.google.appinventor.components.runtime.ThunkableAdMobInterstitial");
            INTERSTITIAL1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.ThunkableAdMobInterstitial");
            TIMER = (SimpleSymbol) new SimpleSymbol("Timer").readResolve();
            CLOCK2_TIMER = (SimpleSymbol) new SimpleSymbol("Clock2$Timer").readResolve();
            CLOCK2_TYPE = new FString("com.google.appinventor.components.runtime.Clock");
            // Clock2's TimerInterval. Clock2 starts disabled, BackPressed enables it, and its tick
            // resets g$Exit to 0. This interval is therefore how long a first back press on the
            // home page stays armed for a second press to close the app.
            CLOCK2_INTERVAL = IntNum.make(5000);
            TIMER_INTERVAL = (SimpleSymbol) new SimpleSymbol("TimerInterval").readResolve();
            TIMER_ALWAYS_FIRES = (SimpleSymbol) new SimpleSymbol("TimerAlwaysFires").readResolve();
            CLOCK2_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Clock");
            ON_LOADING_STARTED = (SimpleSymbol) new SimpleSymbol("OnLoadingStarted").readResolve();
            EXTENDED_WEB_VIEWER1_ON_LOADING_STARTED = (SimpleSymbol) new SimpleSymbol("ExtendedWebViewer1$OnLoadingStarted").readResolve();
            TYPE_TEXT = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            TYPE_BOOLEAN = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            // Argument types for ShowSpinningProgress, in order text, text, boolean. They match
            // the three values OnLoadingStarted passes: two strings and Boolean.TRUE.
            SPINNING_PROGRESS_TYPES = PairWithPosition.make(TYPE_TEXT,
                    PairWithPosition.make(TYPE_TEXT,
                    PairWithPosition.make(TYPE_BOOLEAN, LList.Empty, yail, 1163389),
                    yail, 1163384),
                    yail, 1163378);
            SHOW_SPINNING_PROGRESS = (SimpleSymbol) new SimpleSymbol("ShowSpinningProgress").readResolve();
            ON_DOWNLOAD_FINISHED = (SimpleSymbol) new SimpleSymbol("OnDownloadFinished").readResolve();
            EXTENDED_WEB_VIEWER1_ON_DOWNLOAD_FINISHED = (SimpleSymbol) new SimpleSymbol("ExtendedWebViewer1$OnDownloadFinished").readResolve();
            // Single text argument type for the toast shown when a download finishes. Each toast
            // call in this class has its own one-element list of this shape.
            DOWNLOAD_FINISHED_TOAST_TYPES = PairWithPosition.make(TYPE_TEXT, LList.Empty, yail, 1155198);
            ON_DOWNLOAD_NEEDED = (SimpleSymbol) new SimpleSymbol("OnDownloadNeeded").readResolve();
            EXTENDED_WEB_VIEWER1_ON_DOWNLOAD_NEEDED = (SimpleSymbol) new SimpleSymbol("ExtendedWebViewer1$OnDownloadNeeded").readResolve();
            DOWNLOAD_TOAST_TYPES = PairWithPosition.make(TYPE_TEXT, LList.Empty, yail, 1147136);
            // Five text types, one for each of the five entries that OnDownloadNeeded builds for
            // DownloadFile. Adding or removing an argument there needs the same change here.
            DOWNLOAD_FILE_TYPES = PairWithPosition.make(TYPE_TEXT,
                    PairWithPosition.make(TYPE_TEXT,
                    PairWithPosition.make(TYPE_TEXT,
                    PairWithPosition.make(TYPE_TEXT,
                    PairWithPosition.make(TYPE_TEXT, LList.Empty, yail, 1147022),
                    yail, 1147017),
                    yail, 1147012),
                    yail, 1147007),
                    yail, 1147001);
            URL_VAR = (SimpleSymbol) new SimpleSymbol("$url").readResolve();
            DOWNLOAD_FILE = (SimpleSymbol) new SimpleSymbol("DownloadFile").readResolve();
            ON_LOADING_FINISHED = (SimpleSymbol) new SimpleSymbol("OnLoadingFinished").readResolve();
            EXTENDED_WEB_VIEWER1_ON_LOADING_FINISHED = (SimpleSymbol) new SimpleSymbol("ExtendedWebViewer1$OnLoadingFinished").readResolve();
            DISMISS_PROGRESS_DIALOG = (SimpleSymbol) new SimpleSymbol("DismissProgressDialog").readResolve();
            EXTENDED_WEB_VIEWER1_TYPE = new FString("com.ghostfox.moliata.ExtendedWebViewer");
            EXTENDED_WEB_VIEWER1_TYPE_REPL = new FString("com.ghostfox.moliata.ExtendedWebViewer");
            DIALOGS1_TYPE = new FString("com.vishwas.Dialogs");
            LIGHT_THEME = (SimpleSymbol) new SimpleSymbol("LightTheme").readResolve();
            DIALOGS1_TYPE_REPL = new FString("com.vishwas.Dialogs");
            AFTER_GETTING_TEXT = (SimpleSymbol) new SimpleSymbol("AfterGettingText").readResolve();
            SPEECH_RECOGNIZER1_AFTER_GETTING_TEXT = (SimpleSymbol) new SimpleSymbol("Speech_Recognizer1$AfterGettingText").readResolve();
            RESULT_VAR = (SimpleSymbol) new SimpleSymbol("$result").readResolve();
            SPEECH_RECOGNIZER1_TYPE = new FString("com.google.appinventor.components.runtime.SpeechRecognizer");
            SPEECH_RECOGNIZER1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.SpeechRecognizer");
            FORWARD_CLICK = (SimpleSymbol) new SimpleSymbol("forward$Click").readResolve();
            GO_FORWARD = (SimpleSymbol) new SimpleSymbol("GoForward").readResolve();
            FORWARD_TYPE = new FString("com.google.appinventor.components.runtime.Button");
            FORWARD = (SimpleSymbol) new SimpleSymbol("forward").readResolve();
            FORWARD_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
            HOME_CLICK = (SimpleSymbol) new SimpleSymbol("Home$Click").readResolve();
            GO_HOME = (SimpleSymbol) new SimpleSymbol("GoHome").readResolve();
            HOME_TOAST_TYPES = PairWithPosition.make(TYPE_TEXT, LList.Empty, yail, 983291);
            // Types for the two-argument equality test in Home$Click. Both are "any", so the
            // current URL and the string literal are compared without coercing either side to text
            // first.
            HOME_EQ_TYPES = PairWithPosition.make(TYPE_ANY,
                    PairWithPosition.make(TYPE_ANY, LList.Empty, yail, 983175),
                    yail, 983170);
            HOME_TYPE = new FString("com.google.appinventor.components.runtime.Button");
            HOME = (SimpleSymbol) new SimpleSymbol("Home").readResolve();
            HOME_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
            BACK_CLICK = (SimpleSymbol) new SimpleSymbol("Back$Click").readResolve();
            BACK_TOAST_TYPES = PairWithPosition.make(TYPE_TEXT, LList.Empty, yail, 913644);
            BACK_EQ_TYPES = PairWithPosition.make(TYPE_ANY,
                    PairWithPosition.make(TYPE_ANY, LList.Empty, yail, 913543),
                    yail, 913538);
            BACK_TYPE = new FString("com.google.appinventor.components.runtime.Button");
            BACK = (SimpleSymbol) new SimpleSymbol("Back").readResolve();
            BACK_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
            DOWN_BAR_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            DOWN_BAR_HEIGHT = IntNum.make(-1008);
            DOWN_BAR = (SimpleSymbol) new SimpleSymbol("Down_Bar").readResolve();
            DOWN_BAR_TYPE_REPL = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            WEB_VIEWER1_TYPE = new FString("com.google.appinventor.components.runtime.WebViewer");
            IGNORE_SSL_ERRORS = (SimpleSymbol) new SimpleSymbol("IgnoreSslErrors").readResolve();
            HOME_URL = (SimpleSymbol) new SimpleSymbol("HomeUrl").readResolve();
            WEB_VIEWER1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.WebViewer");
            SEARCH_CLICK = (SimpleSymbol) new SimpleSymbol("Search$Click").readResolve();
            SEARCH_GO_TYPES = PairWithPosition.make(TYPE_TEXT, LList.Empty, yail, 770510);
            // Two text types for the join in Search$Click: the fixed search prefix and the encoded
            // query.
            SEARCH_JOIN_TYPES = PairWithPosition.make(TYPE_TEXT,
                    PairWithPosition.make(TYPE_TEXT, LList.Empty, yail, 770493),
                    yail, 770487);
            SEARCH_TOAST_TYPES = PairWithPosition.make(TYPE_TEXT, LList.Empty, yail, 770280);
            SEARCH_EMPTY_TYPES = PairWithPosition.make(TYPE_TEXT, LList.Empty, yail, 770145);
            SEARCH_TYPE = new FString("com.google.appinventor.components.runtime.Button");
            // Colours are unsigned 32-bit ARGB values, given as little-endian int words
            SEARCH_TEXT_COLOR = IntNum.make(new int[] {-1, 0});
            SEARCH_FONT_SIZE = IntNum.make(20);
            SEARCH_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
            SPEECH_SEARCH_CLICK = (SimpleSymbol) new SimpleSymbol("Speech_Search$Click").readResolve();
            GET_TEXT = (SimpleSymbol) new SimpleSymbol("GetText").readResolve();
            SPEECH_RECOGNIZER1 = (SimpleSymbol) new SimpleSymbol("Speech_Recognizer1").readResolve();
            SPEECH_SEARCH_TYPE = new FString("com.google.appinventor.components.runtime.Button");
            // Uses the same two-word encoding as SEARCH_TEXT_COLOR. For example, {-1, 0} gives the
            // low word all ones and a zero high word, so the value is the unsigned 4294967295
            // (0xFFFFFFFF) rather than the int -1.
            SPEECH_SEARCH_TEXT_COLOR = IntNum.make(new int[] {-1, 0});
            SPEECH_SEARCH_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
            URL_CLICK = (SimpleSymbol) new SimpleSymbol("url$Click").readResolve();
            URL_TYPE = new FString("com.google.appinventor.components.runtime.Button");
            URL_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
            LABEL1_TYPE = new FString("com.google.appinventor.components.runtime.Label");
            LABEL1_WIDTH = IntNum.make(-1008);
            // The zero high word keeps the number nonnegative, so the negative low word is read as
            // its unsigned 32-bit bit pattern.
            LABEL1_TEXT_COLOR = IntNum.make(new int[] {-12303292, 0});
            TEXT_COLOR = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
            TEXT_ALIGNMENT = (SimpleSymbol) new SimpleSymbol("TextAlignment").readResolve();
            LABEL1_TYPEFACE = IntNum.make(4);
            FONT_TYPEFACE = (SimpleSymbol) new SimpleSymbol("FontTypeface").readResolve();
            LABEL1_FONT_SIZE = IntNum.make(18);
            LABEL1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Label");
            SERC_CLICK = (SimpleSymbol) new SimpleSymbol("Serc$Click").readResolve();
            SERC_TYPE = new FString("com.google.appinventor.components.runtime.Button");
            SERC_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
            QTEXTBOX_TYPE = new FString("com.google.appinventor.components.runtime.TextBox");
            QTEXTBOX_WIDTH = IntNum.make(-1065);
            QTEXTBOX_UNDERLINE_COLOR = IntNum.make(new int[] {-6381922, 0});
            QTEXTBOX_FONT_SIZE = IntNum.make(15);
            QTEXTBOX_TYPE_REPL = new FString("com.google.appinventor.components.runtime.TextBox");
            CLICK = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
            URLSEARCH_CLICK = (SimpleSymbol) new SimpleSymbol("urlsearch$Click").readResolve();
            HIDE_KEYBOARD = (SimpleSymbol) new SimpleSymbol("HideKeyboard").readResolve();
            URLSEARCH_GO_TYPES = PairWithPosition.make(TYPE_TEXT, LList.Empty, yail, 352610);
            GO_TO_URL = (SimpleSymbol) new SimpleSymbol("GoToUrl").readResolve();
            URLSEARCH_TOAST_TYPES = PairWithPosition.make(TYPE_TEXT, LList.Empty, yail, 352492);
            URLSEARCH_EMPTY_TYPES = PairWithPosition.make(TYPE_TEXT, LList.Empty, yail, 352355);
            URLSEARCH_TYPE = new FString("com.google.appinventor.components.runtime.Button");
            TEXT = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
            FONT_TYPEFACE_IMPORT = (SimpleSymbol) new SimpleSymbol("FontTypefaceImport").readResolve();
            ICON_FONT_SIZE = IntNum.make(22);
            FONT_SIZE = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
            URLSEARCH_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
            URLTEXTBOX_TYPE = new FString("com.google.appinventor.components.runtime.TextBox");
            URLTEXTBOX_WIDTH = IntNum.make(-1075);
            URLTEXTBOX_UNDERLINE_COLOR = IntNum.make(new int[] {-6381922, 0});
            UNDERLINE_COLOR = (SimpleSymbol) new SimpleSymbol("UnderlineColor").readResolve();
            HINT = (SimpleSymbol) new SimpleSymbol("Hint").readResolve();
            URLTEXTBOX_TYPE_REPL = new FString("com.google.appinventor.components.runtime.TextBox");
            BOTTOM_BAR_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            BOTTOM_BAR_HEIGHT = IntNum.make(-1008);
            HEIGHT = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
            BOTTOM_BAR = (SimpleSymbol) new SimpleSymbol("Bottom_Bar").readResolve();
            BOTTOM_BAR_TYPE_REPL = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            BASE_TYPE = new FString("com.google.appinventor.components.runtime.VerticalScrollArrangement");
            // Passed as the Width or Height of the arrangements and of most buttons in the two
            // bars.
            FILL_PARENT = IntNum.make(-2);
            WIDTH = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            BASE = (SimpleSymbol) new SimpleSymbol("Base").readResolve();
            BASE_TYPE_REPL = new FString("com.google.appinventor.components.runtime.VerticalScrollArrangement");
            BANNER_TYPE = new FString("com.google.appinventor.components.runtime.ThunkableAdMobBanner");
            TEST_MODE = (SimpleSymbol) new SimpleSymbol("TestMode").readResolve();
            AD_UNIT_ID = (SimpleSymbol) new SimpleSymbol("AdUnitID").readResolve();
            BANNER_TYPE_REPL = new FString("com.google.appinventor.components.runtime.ThunkableAdMobBanner");
            BACK_PRESSED = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
            SCREEN2_BACK_PRESSED = (SimpleSymbol) new SimpleSymbol("Screen2$BackPressed").readResolve();
            GO_BACK = (SimpleSymbol) new SimpleSymbol("GoBack").readResolve();
            // Types for the home-URL test in BackPressed. The two other "any, any" lists further
            // down belong to the tests of g$Exit against 1 and against 0 in the same handler.
            BACK_PRESSED_URL_EQ_TYPES = PairWithPosition.make(TYPE_ANY,
                    PairWithPosition.make(TYPE_ANY, LList.Empty, yail, 103479),
                    yail, 103474);
            CURRENT_URL = (SimpleSymbol) new SimpleSymbol("CurrentUrl").readResolve();
            BACK_PRESSED_EXIT1_EQ_TYPES = PairWithPosition.make(TYPE_ANY,
                    PairWithPosition.make(TYPE_ANY, LList.Empty, yail, 103241),
                    yail, 103236);
            // Used both as the armed value of g$Exit and as Label1's TextAlignment, two unrelated
            // uses of the same constant.
            ONE = IntNum.make(1);
            BACK_PRESSED_TOAST_TYPES = PairWithPosition.make(TYPE_TEXT, LList.Empty, yail, 103123);
            SHOW_TOAST = (SimpleSymbol) new SimpleSymbol("ShowToast").readResolve();
            DIALOGS1 = (SimpleSymbol) new SimpleSymbol("Dialogs1").readResolve();
            BACK_PRESSED_EXIT0_EQ_TYPES = PairWithPosition.make(TYPE_ANY,
                    PairWithPosition.make(TYPE_ANY, LList.Empty, yail, 102999),
                    yail, 102994);
            TIMER_ENABLED = (SimpleSymbol) new SimpleSymbol("TimerEnabled").readResolve();
            CLOCK2 = (SimpleSymbol) new SimpleSymbol("Clock2").readResolve();
            URLTEXTBOX = (SimpleSymbol) new SimpleSymbol("urltextbox").readResolve();
            QTEXTBOX = (SimpleSymbol) new SimpleSymbol("qtextbox").readResolve();
            SPEECH_SEARCH = (SimpleSymbol) new SimpleSymbol("Speech_Search").readResolve();
            SEARCH = (SimpleSymbol) new SimpleSymbol("Search").readResolve();
            URLSEARCH = (SimpleSymbol) new SimpleSymbol("urlsearch").readResolve();
            URL = (SimpleSymbol) new SimpleSymbol("url").readResolve();
            LABEL1 = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
            VISIBLE = (SimpleSymbol) new SimpleSymbol("Visible").readResolve();
            SERC = (SimpleSymbol) new SimpleSymbol("Serc").readResolve();
            INITIALIZE = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
            SCREEN2_INITIALIZE = (SimpleSymbol) new SimpleSymbol("Screen2$Initialize").readResolve();
            ADMOB_INTERSTITIAL2 = (SimpleSymbol) new SimpleSymbol("AdMob_Interstitial2").readResolve();
            ADMOB_INTERSTITIAL1 = (SimpleSymbol) new SimpleSymbol("AdMob_Interstitial1").readResolve();
            LOAD_AD = (SimpleSymbol) new SimpleSymbol("LoadAd").readResolve();
            ADMOB_BANNER1 = (SimpleSymbol) new SimpleSymbol("AdMob_Banner1").readResolve();
            TYPE_COMPONENT = (SimpleSymbol) new SimpleSymbol("component").readResolve();
            WEB_VIEWER1 = (SimpleSymbol) new SimpleSymbol("Web_Viewer1").readResolve();
            WEB_VIEWER = (SimpleSymbol) new SimpleSymbol("WebViewer").readResolve();
            EXTENDED_WEB_VIEWER1 = (SimpleSymbol) new SimpleSymbol("ExtendedWebViewer1").readResolve();
            TITLE_VISIBLE = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
            TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            SHOW_STATUS_BAR = (SimpleSymbol) new SimpleSymbol("ShowStatusBar").readResolve();
            OPEN_SCREEN_ANIMATION = (SimpleSymbol) new SimpleSymbol("OpenScreenAnimation").readResolve();
            CLOSE_SCREEN_ANIMATION = (SimpleSymbol) new SimpleSymbol("CloseScreenAnimation").readResolve();
            BACKGROUND_IMAGE = (SimpleSymbol) new SimpleSymbol("BackgroundImage").readResolve();
            APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            TYPE_NUMBER = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            ALIGN_CENTER = IntNum.make(2);
            ALIGN_VERTICAL = (SimpleSymbol) new SimpleSymbol("AlignVertical").readResolve();
            ACTION_BAR = (SimpleSymbol) new SimpleSymbol("ActionBar").readResolve();
            ZERO = IntNum.make(0);
            // Global exit latch. 0 means no back press is pending on the home page, and 1 means
            // one press has been seen and the next press closes the app.
            GLOBAL_EXIT = (SimpleSymbol) new SimpleSymbol("g$Exit").readResolve();
            // Bound by $define to the result of theNullValue, which is null. BackPressed passes
            // the runtime's null value as the default when it reads g$Exit.
            THE_NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            SCREEN2 = (SimpleSymbol) new SimpleSymbol("Screen2").readResolve();
        } catch (Throwable thrown) {
            // rethrow lets the static initializer throw whatever failed without wrapping it.
            throw rethrow(thrown);
        }
    }

    // Registers the global variables, screen properties, components and event handlers of this form
    public final void run(CallContext $ctx) throws Throwable {
        // In REPL mode the values of immediate calls go to this consumer through
        // Values.writeValues. The no-argument run() sets it to VoidConsumer, so in that path they
        // are discarded.
        Consumer $result = $ctx.consumer;
        runtime.$instance.run();
        $Stdebug$Mnform$St = Boolean.FALSE;
        // The form environment takes the form's symbol name, and the global environment takes that
        // name plus "-global-vars". For example, "Screen2" gives "Screen2-global-vars".
        form$Mnenvironment = Environment.make(misc.symbol$To$String(SCREEN2));
        FString globalVarsName = strings.stringAppend(misc.symbol$To$String(SCREEN2), "-global-vars");
        // stringAppend returns an FString, which is converted to a Java String for
        // Environment.make. Null is passed through unchanged.
        global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
        Screen2 = null;
        form$Mnname$Mnsymbol = SCREEN2;
        // All four queues are emptied first, so a second run(CallContext) on the same form starts
        // from empty lists and does not add duplicate entries.
        events$Mnto$Mnregister = LList.Empty;
        components$Mnto$Mncreate = LList.Empty;
        global$Mnvars$Mnto$Mncreate = LList.Empty;
        form$Mndo$Mnafter$Mncreation = LList.Empty;
        runtime.$instance.run();
        // The same REPL test repeats for every step. In the REPL each step takes effect at once
        // through the runtime. Otherwise the step is only queued and takes effect when $define
        // drains the queues. Both branches must stay in step with each other.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(GLOBAL_EXIT, ZERO), $result);
        } else {
            // Queues g$Exit with exitInitProc, whose call in $define yields 0. This is the same
            // starting value that the REPL branch binds directly.
            addToGlobalVars(GLOBAL_EXIT, exitInitProc);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(SCREEN2, ACTION_BAR, Boolean.TRUE, TYPE_BOOLEAN);
            runtime.setAndCoerceProperty$Ex(SCREEN2, ALIGN_VERTICAL, ALIGN_CENTER, TYPE_NUMBER);
            runtime.setAndCoerceProperty$Ex(SCREEN2, APP_NAME, "My_Browser", TYPE_TEXT);
            runtime.setAndCoerceProperty$Ex(SCREEN2, BACKGROUND_IMAGE, "12.jpg", TYPE_TEXT);
            runtime.setAndCoerceProperty$Ex(SCREEN2, CLOSE_SCREEN_ANIMATION, "slidevertical", TYPE_TEXT);
            runtime.setAndCoerceProperty$Ex(SCREEN2, OPEN_SCREEN_ANIMATION, "slidevertical", TYPE_TEXT);
            runtime.setAndCoerceProperty$Ex(SCREEN2, SHOW_STATUS_BAR, Boolean.FALSE, TYPE_BOOLEAN);
            runtime.setAndCoerceProperty$Ex(SCREEN2, TITLE, "Screen2", TYPE_TEXT);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(SCREEN2, TITLE_VISIBLE, Boolean.FALSE, TYPE_BOOLEAN), $result);
        } else {
            // The screen properties are wrapped in a Promise. $define forces it after the global
            // variables are bound and before any component is created.
            addToFormDoAfterCreation(new Promise(screenPropertiesProc));
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SCREEN2_INITIALIZE, Screen2$Initialize);
        } else {
            // The handler is bound under the symbol Screen2$Initialize. lookupHandler must build
            // this same name from the component and event names, or dispatchEvent finds no
            // handler.
            addToFormEnvironment(SCREEN2_INITIALIZE, Screen2$Initialize);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen2",
                    "Initialize");
        } else {
            // Queues the (component . event) pair. $define registers it with EventDispatcher after
            // run() returns, because registration needs the finished form as its handler target.
            addToEvents(SCREEN2, INITIALIZE);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SCREEN2_BACK_PRESSED, Screen2$BackPressed);
        } else {
            addToFormEnvironment(SCREEN2_BACK_PRESSED, Screen2$BackPressed);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen2",
                    "BackPressed");
        } else {
            addToEvents(SCREEN2, BACK_PRESSED);
        }
        // Components are queued in creation order, and every container is queued before what it
        // contains: Base before Bottom_Bar, and Bottom_Bar before urltextbox. $define looks up the
        // container symbol when it creates each child, so a child queued ahead of its container
        // would get no parent.
        AdMob_Banner1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN2, BANNER_TYPE_REPL, ADMOB_BANNER1, adMobBanner1ReplInitProc), $result);
        } else {
            addToComponents(SCREEN2, BANNER_TYPE, ADMOB_BANNER1, adMobBanner1InitProc);
        }
        Base = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN2, BASE_TYPE_REPL, BASE, baseReplInitProc), $result);
        } else {
            addToComponents(SCREEN2, BASE_TYPE, BASE, baseInitProc);
        }
        Bottom_Bar = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Base, not the screen, holds Bottom_Bar, so the entry bar sits inside the scroll
            // arrangement.
            Values.writeValues(runtime.addComponentWithinRepl(BASE, BOTTOM_BAR_TYPE_REPL, BOTTOM_BAR, bottomBarReplInitProc), $result);
        } else {
            addToComponents(BASE, BOTTOM_BAR_TYPE, BOTTOM_BAR, bottomBarInitProc);
        }
        urltextbox = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(BOTTOM_BAR, URLTEXTBOX_TYPE_REPL, URLTEXTBOX, urltextboxReplInitProc), $result);
        } else {
            addToComponents(BOTTOM_BAR, URLTEXTBOX_TYPE, URLTEXTBOX, urltextboxInitProc);
        }
        urlsearch = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(BOTTOM_BAR, URLSEARCH_TYPE_REPL, URLSEARCH, urlsearchReplInitProc), $result);
        } else {
            addToComponents(BOTTOM_BAR, URLSEARCH_TYPE, URLSEARCH, urlsearchInitProc);
        }
        // The handler is bound before its event name is queued. Both entries must exist for a
        // click to reach urlsearch$Click.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(URLSEARCH_CLICK, urlsearch$Click);
        } else {
            addToFormEnvironment(URLSEARCH_CLICK, urlsearch$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "urlsearch",
                    "Click");
        } else {
            addToEvents(URLSEARCH, CLICK);
        }
        qtextbox = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(BOTTOM_BAR, QTEXTBOX_TYPE_REPL, QTEXTBOX, qtextboxReplInitProc), $result);
        } else {
            addToComponents(BOTTOM_BAR, QTEXTBOX_TYPE, QTEXTBOX, qtextboxInitProc);
        }
        Serc = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(BOTTOM_BAR, SERC_TYPE_REPL, SERC, sercReplInitProc), $result);
        } else {
            addToComponents(BOTTOM_BAR, SERC_TYPE, SERC, sercInitProc);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SERC_CLICK, Serc$Click);
        } else {
            addToFormEnvironment(SERC_CLICK, Serc$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Serc",
                    "Click");
        } else {
            addToEvents(SERC, CLICK);
        }
        Label1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(BOTTOM_BAR, LABEL1_TYPE_REPL, LABEL1, label1ReplInitProc), $result);
        } else {
            addToComponents(BOTTOM_BAR, LABEL1_TYPE, LABEL1, label1InitProc);
        }
        url = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(BOTTOM_BAR, URL_TYPE_REPL, URL, urlReplInitProc), $result);
        } else {
            addToComponents(BOTTOM_BAR, URL_TYPE, URL, urlInitProc);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(URL_CLICK, url$Click);
        } else {
            addToFormEnvironment(URL_CLICK, url$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "url",
                    "Click");
        } else {
            addToEvents(URL, CLICK);
        }
        Speech_Search = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(BOTTOM_BAR, SPEECH_SEARCH_TYPE_REPL, SPEECH_SEARCH, speechSearchReplInitProc), $result);
        } else {
            addToComponents(BOTTOM_BAR, SPEECH_SEARCH_TYPE, SPEECH_SEARCH, speechSearchInitProc);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SPEECH_SEARCH_CLICK, Speech_Search$Click);
        } else {
            addToFormEnvironment(SPEECH_SEARCH_CLICK, Speech_Search$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                    "Speech_Search", "Click");
        } else {
            addToEvents(SPEECH_SEARCH, CLICK);
        }
        Search = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(BOTTOM_BAR, SEARCH_TYPE_REPL, SEARCH, searchReplInitProc), $result);
        } else {
            addToComponents(BOTTOM_BAR, SEARCH_TYPE, SEARCH, searchInitProc);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SEARCH_CLICK, Search$Click);
        } else {
            addToFormEnvironment(SEARCH_CLICK, Search$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Search",
                    "Click");
        } else {
            addToEvents(SEARCH, CLICK);
        }
        // Web_Viewer1, Down_Bar, the dialogs, the clocks and the ad components go directly on the
        // screen, next to Base rather than inside it.
        Web_Viewer1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN2, WEB_VIEWER1_TYPE_REPL, WEB_VIEWER1, webViewer1ReplInitProc), $result);
        } else {
            addToComponents(SCREEN2, WEB_VIEWER1_TYPE, WEB_VIEWER1, webViewer1InitProc);
        }
        Down_Bar = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN2, DOWN_BAR_TYPE_REPL, DOWN_BAR, downBarReplInitProc), $result);
        } else {
            addToComponents(SCREEN2, DOWN_BAR_TYPE, DOWN_BAR, downBarInitProc);
        }
        Back = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(DOWN_BAR, BACK_TYPE_REPL, BACK, backReplInitProc), $result);
        } else {
            addToComponents(DOWN_BAR, BACK_TYPE, BACK, backInitProc);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(BACK_CLICK, Back$Click);
        } else {
            addToFormEnvironment(BACK_CLICK, Back$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Back",
                    "Click");
        } else {
            addToEvents(BACK, CLICK);
        }
        Home = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(DOWN_BAR, HOME_TYPE_REPL, HOME, homeReplInitProc), $result);
        } else {
            addToComponents(DOWN_BAR, HOME_TYPE, HOME, homeInitProc);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(HOME_CLICK, Home$Click);
        } else {
            addToFormEnvironment(HOME_CLICK, Home$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Home",
                    "Click");
        } else {
            addToEvents(HOME, CLICK);
        }
        forward = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(DOWN_BAR, FORWARD_TYPE_REPL, FORWARD, forwardReplInitProc), $result);
        } else {
            addToComponents(DOWN_BAR, FORWARD_TYPE, FORWARD, forwardInitProc);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(FORWARD_CLICK, forward$Click);
        } else {
            addToFormEnvironment(FORWARD_CLICK, forward$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "forward",
                    "Click");
        } else {
            addToEvents(FORWARD, CLICK);
        }
        Speech_Recognizer1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Boolean.FALSE takes the place of an init thunk. The init loop in $define skips
            // entries whose thunk is FALSE, so no properties are set on this component.
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN2, SPEECH_RECOGNIZER1_TYPE_REPL, SPEECH_RECOGNIZER1, Boolean.FALSE), $result);
        } else {
            addToComponents(SCREEN2, SPEECH_RECOGNIZER1_TYPE, SPEECH_RECOGNIZER1, Boolean.FALSE);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SPEECH_RECOGNIZER1_AFTER_GETTING_TEXT, Speech_Recognizer1$AfterGettingText);
        } else {
            addToFormEnvironment(SPEECH_RECOGNIZER1_AFTER_GETTING_TEXT, Speech_Recognizer1$AfterGettingText);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                    "Speech_Recognizer1", "AfterGettingText");
        } else {
            addToEvents(SPEECH_RECOGNIZER1, AFTER_GETTING_TEXT);
        }
        Dialogs1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN2, DIALOGS1_TYPE_REPL, DIALOGS1, dialogs1ReplInitProc), $result);
        } else {
            addToComponents(SCREEN2, DIALOGS1_TYPE, DIALOGS1, dialogs1InitProc);
        }
        ExtendedWebViewer1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // ExtendedWebViewer1 also has no init thunk. Its link to Web_Viewer1 is set later, in
            // Screen2$Initialize.
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN2, EXTENDED_WEB_VIEWER1_TYPE_REPL, EXTENDED_WEB_VIEWER1, Boolean.FALSE), $result);
        } else {
            addToComponents(SCREEN2, EXTENDED_WEB_VIEWER1_TYPE, EXTENDED_WEB_VIEWER1, Boolean.FALSE);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(EXTENDED_WEB_VIEWER1_ON_LOADING_FINISHED, ExtendedWebViewer1$OnLoadingFinished);
        } else {
            addToFormEnvironment(EXTENDED_WEB_VIEWER1_ON_LOADING_FINISHED, ExtendedWebViewer1$OnLoadingFinished);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                    "ExtendedWebViewer1", "OnLoadingFinished");
        } else {
            addToEvents(EXTENDED_WEB_VIEWER1, ON_LOADING_FINISHED);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(EXTENDED_WEB_VIEWER1_ON_DOWNLOAD_NEEDED, ExtendedWebViewer1$OnDownloadNeeded);
        } else {
            addToFormEnvironment(EXTENDED_WEB_VIEWER1_ON_DOWNLOAD_NEEDED, ExtendedWebViewer1$OnDownloadNeeded);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                    "ExtendedWebViewer1", "OnDownloadNeeded");
        } else {
            addToEvents(EXTENDED_WEB_VIEWER1, ON_DOWNLOAD_NEEDED);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(EXTENDED_WEB_VIEWER1_ON_DOWNLOAD_FINISHED, ExtendedWebViewer1$OnDownloadFinished);
        } else {
            addToFormEnvironment(EXTENDED_WEB_VIEWER1_ON_DOWNLOAD_FINISHED, ExtendedWebViewer1$OnDownloadFinished);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                    "ExtendedWebViewer1", "OnDownloadFinished");
        } else {
            addToEvents(EXTENDED_WEB_VIEWER1, ON_DOWNLOAD_FINISHED);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(EXTENDED_WEB_VIEWER1_ON_LOADING_STARTED, ExtendedWebViewer1$OnLoadingStarted);
        } else {
            addToFormEnvironment(EXTENDED_WEB_VIEWER1_ON_LOADING_STARTED, ExtendedWebViewer1$OnLoadingStarted);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                    "ExtendedWebViewer1", "OnLoadingStarted");
        } else {
            addToEvents(EXTENDED_WEB_VIEWER1, ON_LOADING_STARTED);
        }
        Clock2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN2, CLOCK2_TYPE_REPL, CLOCK2, clock2ReplInitProc), $result);
        } else {
            addToComponents(SCREEN2, CLOCK2_TYPE, CLOCK2, clock2InitProc);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(CLOCK2_TIMER, Clock2$Timer);
        } else {
            addToFormEnvironment(CLOCK2_TIMER, Clock2$Timer);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Clock2",
                    "Timer");
        } else {
            addToEvents(CLOCK2, TIMER);
        }
        AdMob_Interstitial1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN2, INTERSTITIAL1_TYPE_REPL, ADMOB_INTERSTITIAL1, adMobInterstitial1ReplInitProc), $result);
        } else {
            addToComponents(SCREEN2, INTERSTITIAL1_TYPE, ADMOB_INTERSTITIAL1, adMobInterstitial1InitProc);
        }
        AdMob_Interstitial2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN2, INTERSTITIAL2_TYPE_REPL, ADMOB_INTERSTITIAL2, adMobInterstitial2ReplInitProc), $result);
        } else {
            addToComponents(SCREEN2, INTERSTITIAL2_TYPE, ADMOB_INTERSTITIAL2, adMobInterstitial2InitProc);
        }
        Clock3 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN2, CLOCK3_TYPE_REPL, CLOCK3, clock3ReplInitProc), $result);
        } else {
            addToComponents(SCREEN2, CLOCK3_TYPE, CLOCK3, clock3InitProc);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(CLOCK3_TIMER, Clock3$Timer);
        } else {
            addToFormEnvironment(CLOCK3_TIMER, Clock3$Timer);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Clock3",
                    "Timer");
        } else {
            addToEvents(CLOCK3, TIMER);
        }
        Clock4 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN2, CLOCK4_TYPE_REPL, CLOCK4, clock4ReplInitProc), $result);
        } else {
            addToComponents(SCREEN2, CLOCK4_TYPE, CLOCK4, clock4InitProc);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(CLOCK4_TIMER, Clock4$Timer);
        } else {
            addToFormEnvironment(CLOCK4_TIMER, Clock4$Timer);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Clock4",
                    "Timer");
        } else {
            addToEvents(CLOCK4, TIMER);
        }
        // Runs only after every step above has been applied or queued.
        runtime.initRuntime();
    }

    /**
     * Gives g$Exit its starting value of 0, which means no exit is armed, when $define binds the
     * global variables.
     */
    static IntNum exitInit() {
        return ZERO;
    }

    /**
     * Same property writes as the REPL branch of run(CallContext). The value of the last write,
     * TitleVisible, becomes the value of the Promise that $define forces.
     */
    static Object screenProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SCREEN2, ACTION_BAR, Boolean.TRUE, TYPE_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(SCREEN2, ALIGN_VERTICAL, ALIGN_CENTER, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(SCREEN2, APP_NAME, "My_Browser", TYPE_TEXT);
        runtime.setAndCoerceProperty$Ex(SCREEN2, BACKGROUND_IMAGE, "12.jpg", TYPE_TEXT);
        runtime.setAndCoerceProperty$Ex(SCREEN2, CLOSE_SCREEN_ANIMATION, "slidevertical", TYPE_TEXT);
        runtime.setAndCoerceProperty$Ex(SCREEN2, OPEN_SCREEN_ANIMATION, "slidevertical", TYPE_TEXT);
        runtime.setAndCoerceProperty$Ex(SCREEN2, SHOW_STATUS_BAR, Boolean.FALSE, TYPE_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(SCREEN2, TITLE, "Screen2", TYPE_TEXT);
        return runtime.setAndCoerceProperty$Ex(SCREEN2, TITLE_VISIBLE, Boolean.FALSE, TYPE_BOOLEAN);
    }

    /**
     * Screen initialization handler. It gives the extended web viewer the Web_Viewer1 component
     * and starts loading the banner and both interstitials.
     */
    public Object Screen2$Initialize() throws Throwable {
        runtime.setThisForm();
        // The value is the Web_Viewer1 object found in the form environment, coerced as a
        // component. This works only because $define creates all components before Initialize
        // events are dispatched.
        runtime.setAndCoerceProperty$Ex(EXTENDED_WEB_VIEWER1, WEB_VIEWER, runtime.lookupInCurrentFormEnvironment(WEB_VIEWER1), TYPE_COMPONENT);
        runtime.callComponentMethod(ADMOB_BANNER1, LOAD_AD, LList.Empty, LList.Empty);
        runtime.callComponentMethod(ADMOB_INTERSTITIAL1, LOAD_AD, LList.Empty, LList.Empty);
        return runtime.callComponentMethod(ADMOB_INTERSTITIAL2, LOAD_AD, LList.Empty, LList.Empty);
    }

    /**
     * Back-key handler. It first restores the entry bar to its starting layout. Then, on the home
     * URL, it runs the two-press exit latch; on any other page it steps the web viewer back.
     */
    public Object Screen2$BackPressed() throws Throwable {
        runtime.setThisForm();
        // Shows Serc, Label1 and url again and hides both entry modes. This is the only code that
        // undoes Serc$Click or url$Click, since each of those hides both buttons that lead into
        // the modes.
        runtime.setAndCoerceProperty$Ex(SERC, VISIBLE, Boolean.TRUE, TYPE_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(LABEL1, VISIBLE, Boolean.TRUE, TYPE_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(URL, VISIBLE, Boolean.TRUE, TYPE_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(URLSEARCH, VISIBLE, Boolean.FALSE, TYPE_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(SEARCH, VISIBLE, Boolean.FALSE, TYPE_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(SPEECH_SEARCH, VISIBLE, Boolean.FALSE, TYPE_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(QTEXTBOX, VISIBLE, Boolean.FALSE, TYPE_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(URLTEXTBOX, VISIBLE, Boolean.FALSE, TYPE_BOOLEAN);
        // Enabled on every back press, so the reset of g$Exit to 0 always follows at Clock2's
        // interval.
        runtime.setAndCoerceProperty$Ex(CLOCK2, TIMER_ENABLED, Boolean.TRUE, TYPE_BOOLEAN);
        // Compares CurrentUrl with the literal home string. The same literal is Web_Viewer1's
        // HomeUrl and is used in Back$Click and Home$Click. A page that reports a slightly
        // different URL, such as one without the trailing slash, counts as not home.
        Object atHome = runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
                LList.list2(runtime.get$Mnproperty.apply2(WEB_VIEWER1, CURRENT_URL), "https://www.google.com/"), BACK_PRESSED_URL_EQ_TYPES, "=");
        // On the home URL the first press arms the exit flag (Clock2 clears it again), a second one
        // closes the app
        if (atHome != Boolean.FALSE && runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
                LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(GLOBAL_EXIT, runtime.$Stthe$Mnnull$Mnvalue$St),
                ZERO), BACK_PRESSED_EXIT0_EQ_TYPES, "=") != Boolean.FALSE) {
            runtime.callComponentMethod(DIALOGS1, SHOW_TOAST, LList.list1("Press Again To Exit This Application"), BACK_PRESSED_TOAST_TYPES);
            // Trace on the home page with g$Exit at 0: the toast is shown and g$Exit becomes 1.
            // Because the test below is an else-if, this same press does not go on to match g$Exit
            // == 1 and close the app.
            runtime.addGlobalVarToCurrentFormEnvironment(GLOBAL_EXIT, ONE);
        } else if (atHome != Boolean.FALSE && runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
                LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(GLOBAL_EXIT, runtime.$Stthe$Mnnull$Mnvalue$St),
                ONE), BACK_PRESSED_EXIT1_EQ_TYPES, "=") != Boolean.FALSE) {
            // Reached only on a second home-page press made while g$Exit is still 1, that is,
            // before Clock2's next tick resets it to 0.
            runtime.callYailPrimitive(runtime.close$Mnapplication, LList.Empty, LList.Empty, "close application");
        }
        // On the home page the viewer is only made visible again. On any other page GoBack is
        // returned instead, so only the home page can reach the exit path.
        return atHome != Boolean.FALSE ? runtime.setAndCoerceProperty$Ex(WEB_VIEWER1, VISIBLE, Boolean.TRUE, TYPE_BOOLEAN)
                : runtime.callComponentMethod(WEB_VIEWER1, GO_BACK, LList.Empty, LList.Empty);
    }

    /**
     * Each component has two identical init procedures, one bound for the REPL branch and one for
     * the queued branch. An edit to one must be copied to the other.
     */
    static Object adMobBanner1ReplInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(ADMOB_BANNER1, AD_UNIT_ID, "YOUR_BANNER_AD_UNIT_ID", TYPE_TEXT);
        return runtime.setAndCoerceProperty$Ex(ADMOB_BANNER1, TEST_MODE, Boolean.FALSE, TYPE_BOOLEAN);
    }

    static Object adMobBanner1Init() throws Throwable {
        runtime.setAndCoerceProperty$Ex(ADMOB_BANNER1, AD_UNIT_ID, "YOUR_BANNER_AD_UNIT_ID", TYPE_TEXT);
        return runtime.setAndCoerceProperty$Ex(ADMOB_BANNER1, TEST_MODE, Boolean.FALSE, TYPE_BOOLEAN);
    }

    /**
     * Base takes its full Width from FILL_PARENT.
     */
    static Object baseReplInit() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(BASE, WIDTH, FILL_PARENT, TYPE_NUMBER);
    }

    static Object baseInit() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(BASE, WIDTH, FILL_PARENT, TYPE_NUMBER);
    }

    /**
     * Sets the entry bar's vertical alignment, height and width.
     */
    static Object bottomBarInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(BOTTOM_BAR, ALIGN_VERTICAL, ALIGN_CENTER, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(BOTTOM_BAR, HEIGHT, BOTTOM_BAR_HEIGHT, TYPE_NUMBER);
        return runtime.setAndCoerceProperty$Ex(BOTTOM_BAR, WIDTH, FILL_PARENT, TYPE_NUMBER);
    }

    static Object bottomBarReplInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(BOTTOM_BAR, ALIGN_VERTICAL, ALIGN_CENTER, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(BOTTOM_BAR, HEIGHT, BOTTOM_BAR_HEIGHT, TYPE_NUMBER);
        return runtime.setAndCoerceProperty$Ex(BOTTOM_BAR, WIDTH, FILL_PARENT, TYPE_NUMBER);
    }

    /**
     * The URL text box starts hidden. url$Click shows it, and BackPressed hides it again.
     */
    static Object urltextboxReplInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(URLTEXTBOX, HEIGHT, FILL_PARENT, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(URLTEXTBOX, HINT, "Put Link Or Type Url Here", TYPE_TEXT);
        runtime.setAndCoerceProperty$Ex(URLTEXTBOX, UNDERLINE_COLOR, URLTEXTBOX_UNDERLINE_COLOR, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(URLTEXTBOX, VISIBLE, Boolean.FALSE, TYPE_BOOLEAN);
        return runtime.setAndCoerceProperty$Ex(URLTEXTBOX, WIDTH, URLTEXTBOX_WIDTH, TYPE_NUMBER);
    }

    static Object urltextboxInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(URLTEXTBOX, HEIGHT, FILL_PARENT, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(URLTEXTBOX, HINT, "Put Link Or Type Url Here", TYPE_TEXT);
        runtime.setAndCoerceProperty$Ex(URLTEXTBOX, UNDERLINE_COLOR, URLTEXTBOX_UNDERLINE_COLOR, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(URLTEXTBOX, VISIBLE, Boolean.FALSE, TYPE_BOOLEAN);
        return runtime.setAndCoerceProperty$Ex(URLTEXTBOX, WIDTH, URLTEXTBOX_WIDTH, TYPE_NUMBER);
    }

    /**
     * The button's text is shown in the imported icon font at ICON_FONT_SIZE. It starts hidden and
     * appears together with urltextbox.
     */
    static Object urlsearchReplInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(URLSEARCH, FONT_SIZE, ICON_FONT_SIZE, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(URLSEARCH, FONT_TYPEFACE_IMPORT, "MaterialIcons-Regular.ttf", TYPE_TEXT);
        runtime.setAndCoerceProperty$Ex(URLSEARCH, HEIGHT, FILL_PARENT, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(URLSEARCH, TEXT, "search", TYPE_TEXT);
        runtime.setAndCoerceProperty$Ex(URLSEARCH, VISIBLE, Boolean.FALSE, TYPE_BOOLEAN);
        return runtime.setAndCoerceProperty$Ex(URLSEARCH, WIDTH, FILL_PARENT, TYPE_NUMBER);
    }

    static Object urlsearchInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(URLSEARCH, FONT_SIZE, ICON_FONT_SIZE, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(URLSEARCH, FONT_TYPEFACE_IMPORT, "MaterialIcons-Regular.ttf", TYPE_TEXT);
        runtime.setAndCoerceProperty$Ex(URLSEARCH, HEIGHT, FILL_PARENT, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(URLSEARCH, TEXT, "search", TYPE_TEXT);
        runtime.setAndCoerceProperty$Ex(URLSEARCH, VISIBLE, Boolean.FALSE, TYPE_BOOLEAN);
        return runtime.setAndCoerceProperty$Ex(URLSEARCH, WIDTH, FILL_PARENT, TYPE_NUMBER);
    }

    /**
     * Click handler of the URL mode. An empty box gives a toast; otherwise the typed text is
     * loaded, the box is cleared and the keyboard is hidden.
     */
    public Object urlsearch$Click() throws Throwable {
        runtime.setThisForm();
        Object outcome;
        // urltextbox's Text is read once for this emptiness test and read again below for GoToUrl.
        if (runtime.callYailPrimitive(runtime.string$Mnempty$Qu,
                LList.list1(runtime.get$Mnproperty.apply2(URLTEXTBOX, TEXT)), URLSEARCH_EMPTY_TYPES, "is text empty?") != Boolean.FALSE) {
            outcome = runtime.callComponentMethod(DIALOGS1, SHOW_TOAST, LList.list1("Please Enter Url Or Link To Search"), URLSEARCH_TOAST_TYPES);
        } else {
            // The text goes to GoToUrl exactly as typed, with no encoding or prefix, unlike
            // Search$Click. Input such as "example.org" reaches the viewer unchanged.
            runtime.callComponentMethod(WEB_VIEWER1, GO_TO_URL, LList.list1(runtime.get$Mnproperty.apply2(URLTEXTBOX, TEXT)), URLSEARCH_GO_TYPES);
            // Clearing must come after GoToUrl has read the text. In the other order an empty
            // string would be loaded.
            runtime.setAndCoerceProperty$Ex(URLTEXTBOX, TEXT, "", TYPE_TEXT);
            outcome = runtime.callComponentMethod(SCREEN2, HIDE_KEYBOARD, LList.Empty, LList.Empty);
        }
        return outcome;
    }

    /**
     * The query box starts hidden. Serc$Click shows it, and it receives both typed text and
     * recognized speech.
     */
    static Object qtextboxReplInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(QTEXTBOX, FONT_SIZE, QTEXTBOX_FONT_SIZE, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(QTEXTBOX, HEIGHT, FILL_PARENT, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(QTEXTBOX, HINT, "Type Or Search Here", TYPE_TEXT);
        runtime.setAndCoerceProperty$Ex(QTEXTBOX, UNDERLINE_COLOR, QTEXTBOX_UNDERLINE_COLOR, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(QTEXTBOX, VISIBLE, Boolean.FALSE, TYPE_BOOLEAN);
        return runtime.setAndCoerceProperty$Ex(QTEXTBOX, WIDTH, QTEXTBOX_WIDTH, TYPE_NUMBER);
    }

    static Object qtextboxInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(QTEXTBOX, FONT_SIZE, QTEXTBOX_FONT_SIZE, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(QTEXTBOX, HEIGHT, FILL_PARENT, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(QTEXTBOX, HINT, "Type Or Search Here", TYPE_TEXT);
        runtime.setAndCoerceProperty$Ex(QTEXTBOX, UNDERLINE_COLOR, QTEXTBOX_UNDERLINE_COLOR, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(QTEXTBOX, VISIBLE, Boolean.FALSE, TYPE_BOOLEAN);
        return runtime.setAndCoerceProperty$Ex(QTEXTBOX, WIDTH, QTEXTBOX_WIDTH, TYPE_NUMBER);
    }

    /**
     * Serc is visible from the start and leads into search mode.
     */
    static Object sercReplInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SERC, HEIGHT, FILL_PARENT, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(SERC, TEXT, "Search", TYPE_TEXT);
        return runtime.setAndCoerceProperty$Ex(SERC, WIDTH, FILL_PARENT, TYPE_NUMBER);
    }

    static Object sercInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SERC, HEIGHT, FILL_PARENT, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(SERC, TEXT, "Search", TYPE_TEXT);
        return runtime.setAndCoerceProperty$Ex(SERC, WIDTH, FILL_PARENT, TYPE_NUMBER);
    }

    /**
     * Switches the entry bar to search mode. It shows the query box, the mic and search buttons,
     * and hides Serc, the "OR" label and the url button. With both mode buttons hidden, URL mode
     * cannot be entered until BackPressed restores them.
     */
    public Object Serc$Click() throws Throwable {
        runtime.setThisForm();
        runtime.setAndCoerceProperty$Ex(QTEXTBOX, VISIBLE, Boolean.TRUE, TYPE_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(SERC, VISIBLE, Boolean.FALSE, TYPE_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(LABEL1, VISIBLE, Boolean.FALSE, TYPE_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(URL, VISIBLE, Boolean.FALSE, TYPE_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(SPEECH_SEARCH, VISIBLE, Boolean.TRUE, TYPE_BOOLEAN);
        return runtime.setAndCoerceProperty$Ex(SEARCH, VISIBLE, Boolean.TRUE, TYPE_BOOLEAN);
    }

    /**
     * Label1 is the "OR" text between the two mode buttons. Its width and typeface use constants
     * whose meaning is not given here.
     */
    static Object label1ReplInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(LABEL1, FONT_SIZE, LABEL1_FONT_SIZE, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(LABEL1, FONT_TYPEFACE, LABEL1_TYPEFACE, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(LABEL1, TEXT, "OR", TYPE_TEXT);
        runtime.setAndCoerceProperty$Ex(LABEL1, TEXT_ALIGNMENT, ONE, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(LABEL1, TEXT_COLOR, LABEL1_TEXT_COLOR, TYPE_NUMBER);
        return runtime.setAndCoerceProperty$Ex(LABEL1, WIDTH, LABEL1_WIDTH, TYPE_NUMBER);
    }

    static Object label1Init() throws Throwable {
        runtime.setAndCoerceProperty$Ex(LABEL1, FONT_SIZE, LABEL1_FONT_SIZE, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(LABEL1, FONT_TYPEFACE, LABEL1_TYPEFACE, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(LABEL1, TEXT, "OR", TYPE_TEXT);
        runtime.setAndCoerceProperty$Ex(LABEL1, TEXT_ALIGNMENT, ONE, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(LABEL1, TEXT_COLOR, LABEL1_TEXT_COLOR, TYPE_NUMBER);
        return runtime.setAndCoerceProperty$Ex(LABEL1, WIDTH, LABEL1_WIDTH, TYPE_NUMBER);
    }

    /**
     * The url button is visible from the start and leads into URL mode.
     */
    static Object urlReplInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(URL, HEIGHT, FILL_PARENT, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(URL, TEXT, "Type Url", TYPE_TEXT);
        return runtime.setAndCoerceProperty$Ex(URL, WIDTH, FILL_PARENT, TYPE_NUMBER);
    }

    static Object urlInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(URL, HEIGHT, FILL_PARENT, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(URL, TEXT, "Type Url", TYPE_TEXT);
        return runtime.setAndCoerceProperty$Ex(URL, WIDTH, FILL_PARENT, TYPE_NUMBER);
    }

    /**
     * Switches the entry bar to URL mode. It shows urltextbox and urlsearch and hides url, Label1
     * and Serc. It does not touch the search-mode widgets, which are still hidden at this point
     * because Serc$Click can no longer be reached.
     */
    public Object url$Click() throws Throwable {
        runtime.setThisForm();
        runtime.setAndCoerceProperty$Ex(URLTEXTBOX, VISIBLE, Boolean.TRUE, TYPE_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(URLSEARCH, VISIBLE, Boolean.TRUE, TYPE_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(URL, VISIBLE, Boolean.FALSE, TYPE_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(LABEL1, VISIBLE, Boolean.FALSE, TYPE_BOOLEAN);
        return runtime.setAndCoerceProperty$Ex(SERC, VISIBLE, Boolean.FALSE, TYPE_BOOLEAN);
    }

    /**
     * The mic button starts hidden and appears only in search mode, in the icon font with its own
     * text colour.
     */
    static Object speechSearchReplInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SPEECH_SEARCH, FONT_SIZE, ICON_FONT_SIZE, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(SPEECH_SEARCH, FONT_TYPEFACE_IMPORT, "MaterialIcons-Regular.ttf", TYPE_TEXT);
        runtime.setAndCoerceProperty$Ex(SPEECH_SEARCH, HEIGHT, FILL_PARENT, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(SPEECH_SEARCH, TEXT, "mic", TYPE_TEXT);
        runtime.setAndCoerceProperty$Ex(SPEECH_SEARCH, TEXT_COLOR, SPEECH_SEARCH_TEXT_COLOR, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(SPEECH_SEARCH, VISIBLE, Boolean.FALSE, TYPE_BOOLEAN);
        return runtime.setAndCoerceProperty$Ex(SPEECH_SEARCH, WIDTH, FILL_PARENT, TYPE_NUMBER);
    }

    static Object speechSearchInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SPEECH_SEARCH, FONT_SIZE, ICON_FONT_SIZE, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(SPEECH_SEARCH, FONT_TYPEFACE_IMPORT, "MaterialIcons-Regular.ttf", TYPE_TEXT);
        runtime.setAndCoerceProperty$Ex(SPEECH_SEARCH, HEIGHT, FILL_PARENT, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(SPEECH_SEARCH, TEXT, "mic", TYPE_TEXT);
        runtime.setAndCoerceProperty$Ex(SPEECH_SEARCH, TEXT_COLOR, SPEECH_SEARCH_TEXT_COLOR, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(SPEECH_SEARCH, VISIBLE, Boolean.FALSE, TYPE_BOOLEAN);
        return runtime.setAndCoerceProperty$Ex(SPEECH_SEARCH, WIDTH, FILL_PARENT, TYPE_NUMBER);
    }

    /**
     * Only starts speech recognition. The recognized text later arrives in
     * Speech_Recognizer1$AfterGettingText, which writes it into qtextbox; the search itself still
     * needs a press of the Search button.
     */
    public Object Speech_Search$Click() throws Throwable {
        runtime.setThisForm();
        runtime.callComponentMethod(SPEECH_RECOGNIZER1, GET_TEXT, LList.Empty, LList.Empty);
        return runtime.callComponentMethod(SCREEN2, HIDE_KEYBOARD, LList.Empty, LList.Empty);
    }

    /**
     * The search button uses SEARCH_FONT_SIZE (20) rather than ICON_FONT_SIZE (22), which the
     * other icon buttons share.
     */
    static Object searchReplInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SEARCH, FONT_SIZE, SEARCH_FONT_SIZE, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(SEARCH, FONT_TYPEFACE_IMPORT, "MaterialIcons-Regular.ttf", TYPE_TEXT);
        runtime.setAndCoerceProperty$Ex(SEARCH, HEIGHT, FILL_PARENT, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(SEARCH, TEXT, "search", TYPE_TEXT);
        runtime.setAndCoerceProperty$Ex(SEARCH, TEXT_COLOR, SEARCH_TEXT_COLOR, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(SEARCH, VISIBLE, Boolean.FALSE, TYPE_BOOLEAN);
        return runtime.setAndCoerceProperty$Ex(SEARCH, WIDTH, FILL_PARENT, TYPE_NUMBER);
    }

    static Object searchInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SEARCH, FONT_SIZE, SEARCH_FONT_SIZE, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(SEARCH, FONT_TYPEFACE_IMPORT, "MaterialIcons-Regular.ttf", TYPE_TEXT);
        runtime.setAndCoerceProperty$Ex(SEARCH, HEIGHT, FILL_PARENT, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(SEARCH, TEXT, "search", TYPE_TEXT);
        runtime.setAndCoerceProperty$Ex(SEARCH, TEXT_COLOR, SEARCH_TEXT_COLOR, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(SEARCH, VISIBLE, Boolean.FALSE, TYPE_BOOLEAN);
        return runtime.setAndCoerceProperty$Ex(SEARCH, WIDTH, FILL_PARENT, TYPE_NUMBER);
    }

    /**
     * Click handler of the search mode. An empty query gives a toast; otherwise the query is
     * loaded as a search URL, the box is cleared and the keyboard is hidden.
     */
    public Object Search$Click() throws Throwable {
        runtime.setThisForm();
        Object outcome;
        if (runtime.callYailPrimitive(runtime.string$Mnempty$Qu,
                LList.list1(runtime.get$Mnproperty.apply2(QTEXTBOX, TEXT)), SEARCH_EMPTY_TYPES, "is text empty?") != Boolean.FALSE) {
            outcome = runtime.callComponentMethod(DIALOGS1, SHOW_TOAST, LList.list1("Please Enter Something To Search"), SEARCH_TOAST_TYPES);
        } else {
            // The query is URL-encoded as UTF-8 before it is joined to the fixed prefix. For
            // example, "cats & dogs" becomes "cats+%26+dogs", so the ampersand cannot start a new
            // URL parameter.
            runtime.callComponentMethod(WEB_VIEWER1, GO_TO_URL,
                    LList.list1(runtime.callYailPrimitive(strings.string$Mnappend,
                    LList.list2("https://www.google.com/search?q=", URLEncoder.encode((String) runtime.get$Mnproperty.apply2(QTEXTBOX, TEXT), "UTF-8")),
                    SEARCH_JOIN_TYPES, "join")), SEARCH_GO_TYPES);
            // Cleared only after the encoded query has been read and sent.
            runtime.setAndCoerceProperty$Ex(QTEXTBOX, TEXT, "", TYPE_TEXT);
            outcome = runtime.callComponentMethod(SCREEN2, HIDE_KEYBOARD, LList.Empty, LList.Empty);
        }
        return outcome;
    }

    /**
     * HomeUrl is set to the same string literal that BackPressed, Back$Click and Home$Click
     * compare CurrentUrl against. If it changes, all four places must change together.
     */
    static Object webViewer1ReplInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(WEB_VIEWER1, HOME_URL, "https://www.google.com/", TYPE_TEXT);
        return runtime.setAndCoerceProperty$Ex(WEB_VIEWER1, IGNORE_SSL_ERRORS, Boolean.FALSE, TYPE_BOOLEAN);
    }

    static Object webViewer1Init() throws Throwable {
        runtime.setAndCoerceProperty$Ex(WEB_VIEWER1, HOME_URL, "https://www.google.com/", TYPE_TEXT);
        return runtime.setAndCoerceProperty$Ex(WEB_VIEWER1, IGNORE_SSL_ERRORS, Boolean.FALSE, TYPE_BOOLEAN);
    }

    /**
     * The navigation bar gets a fixed Height constant and full width.
     */
    static Object downBarReplInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(DOWN_BAR, HEIGHT, DOWN_BAR_HEIGHT, TYPE_NUMBER);
        return runtime.setAndCoerceProperty$Ex(DOWN_BAR, WIDTH, FILL_PARENT, TYPE_NUMBER);
    }

    static Object downBarInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(DOWN_BAR, HEIGHT, DOWN_BAR_HEIGHT, TYPE_NUMBER);
        return runtime.setAndCoerceProperty$Ex(DOWN_BAR, WIDTH, FILL_PARENT, TYPE_NUMBER);
    }

    /**
     * The back button shows its text in the imported icon font, at full height and width within
     * Down_Bar.
     */
    static Object backReplInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(BACK, FONT_SIZE, ICON_FONT_SIZE, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(BACK, FONT_TYPEFACE_IMPORT, "MaterialIcons-Regular.ttf", TYPE_TEXT);
        runtime.setAndCoerceProperty$Ex(BACK, HEIGHT, FILL_PARENT, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(BACK, TEXT, "arrow_back", TYPE_TEXT);
        return runtime.setAndCoerceProperty$Ex(BACK, WIDTH, FILL_PARENT, TYPE_NUMBER);
    }

    static Object backInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(BACK, FONT_SIZE, ICON_FONT_SIZE, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(BACK, FONT_TYPEFACE_IMPORT, "MaterialIcons-Regular.ttf", TYPE_TEXT);
        runtime.setAndCoerceProperty$Ex(BACK, HEIGHT, FILL_PARENT, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(BACK, TEXT, "arrow_back", TYPE_TEXT);
        return runtime.setAndCoerceProperty$Ex(BACK, WIDTH, FILL_PARENT, TYPE_NUMBER);
    }

    /**
     * On the home URL it shows a toast and does not navigate. On any other URL it calls GoBack.
     * Unlike BackPressed, it never arms or checks the exit latch.
     */
    public Object Back$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
                LList.list2(runtime.get$Mnproperty.apply2(WEB_VIEWER1, CURRENT_URL), "https://www.google.com/"), BACK_EQ_TYPES, "=")
                != Boolean.FALSE ? runtime.callComponentMethod(DIALOGS1, SHOW_TOAST, LList.list1("Can't Go Back"), BACK_TOAST_TYPES)
                : runtime.callComponentMethod(WEB_VIEWER1, GO_BACK, LList.Empty, LList.Empty);
    }

    /**
     * The home button is styled like the back and forward buttons.
     */
    static Object homeReplInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(HOME, FONT_SIZE, ICON_FONT_SIZE, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(HOME, FONT_TYPEFACE_IMPORT, "MaterialIcons-Regular.ttf", TYPE_TEXT);
        runtime.setAndCoerceProperty$Ex(HOME, HEIGHT, FILL_PARENT, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(HOME, TEXT, "home", TYPE_TEXT);
        return runtime.setAndCoerceProperty$Ex(HOME, WIDTH, FILL_PARENT, TYPE_NUMBER);
    }

    static Object homeInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(HOME, FONT_SIZE, ICON_FONT_SIZE, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(HOME, FONT_TYPEFACE_IMPORT, "MaterialIcons-Regular.ttf", TYPE_TEXT);
        runtime.setAndCoerceProperty$Ex(HOME, HEIGHT, FILL_PARENT, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(HOME, TEXT, "home", TYPE_TEXT);
        return runtime.setAndCoerceProperty$Ex(HOME, WIDTH, FILL_PARENT, TYPE_NUMBER);
    }

    /**
     * Calls GoHome only when CurrentUrl differs from the home string; on the home page it shows a
     * toast instead.
     */
    public Object Home$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
                LList.list2(runtime.get$Mnproperty.apply2(WEB_VIEWER1, CURRENT_URL), "https://www.google.com/"), HOME_EQ_TYPES, "=")
                != Boolean.FALSE
                ? runtime.callComponentMethod(DIALOGS1, SHOW_TOAST, LList.list1("You Are Already At Home Page"), HOME_TOAST_TYPES)
                : runtime.callComponentMethod(WEB_VIEWER1, GO_HOME, LList.Empty, LList.Empty);
    }

    /**
     * The forward button is styled like the other two buttons in Down_Bar.
     */
    static Object forwardReplInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(FORWARD, FONT_SIZE, ICON_FONT_SIZE, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(FORWARD, FONT_TYPEFACE_IMPORT, "MaterialIcons-Regular.ttf", TYPE_TEXT);
        runtime.setAndCoerceProperty$Ex(FORWARD, HEIGHT, FILL_PARENT, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(FORWARD, TEXT, "arrow_forward", TYPE_TEXT);
        return runtime.setAndCoerceProperty$Ex(FORWARD, WIDTH, FILL_PARENT, TYPE_NUMBER);
    }

    static Object forwardInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(FORWARD, FONT_SIZE, ICON_FONT_SIZE, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(FORWARD, FONT_TYPEFACE_IMPORT, "MaterialIcons-Regular.ttf", TYPE_TEXT);
        runtime.setAndCoerceProperty$Ex(FORWARD, HEIGHT, FILL_PARENT, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(FORWARD, TEXT, "arrow_forward", TYPE_TEXT);
        return runtime.setAndCoerceProperty$Ex(FORWARD, WIDTH, FILL_PARENT, TYPE_NUMBER);
    }

    /**
     * Calls GoForward with no check on the current URL, unlike Back$Click and Home$Click.
     */
    public Object forward$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callComponentMethod(WEB_VIEWER1, GO_FORWARD, LList.Empty, LList.Empty);
    }

    /**
     * Recognized speech goes into qtextbox's Text. The user can then edit it before pressing
     * Search.
     */
    public Object Speech_Recognizer1$AfterGettingText(Object $result) throws Throwable {
        Object text = runtime.sanitizeComponentData($result);
        runtime.setThisForm();
        return runtime.setAndCoerceProperty$Ex(QTEXTBOX, TEXT,
                text instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(RESULT_VAR), " is not bound in the current context"), "Unbound Variable")
                : text, TYPE_TEXT);
    }

    /**
     * The dialog component's LightTheme is set to false. It is used for every toast and for the
     * loading spinner.
     */
    static Object dialogs1ReplInit() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(DIALOGS1, LIGHT_THEME, Boolean.FALSE, TYPE_BOOLEAN);
    }

    static Object dialogs1Init() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(DIALOGS1, LIGHT_THEME, Boolean.FALSE, TYPE_BOOLEAN);
    }

    /**
     * Closes the spinner that OnLoadingStarted opened. The URL is sanitized, but its value is not
     * used.
     */
    public Object ExtendedWebViewer1$OnLoadingFinished(Object $url) throws Throwable {
        runtime.sanitizeComponentData($url);
        runtime.setThisForm();
        return runtime.callComponentMethod(DIALOGS1, DISMISS_PROGRESS_DIALOG, LList.Empty, LList.Empty);
    }

    /**
     * Download handler. It passes the requested URL to DownloadFile and shows a toast. The MIME
     * type, user agent, content disposition and length are sanitized but not passed on.
     */
    public Object ExtendedWebViewer1$OnDownloadNeeded(Object $url, Object $mimeType, Object $userAgent,
            Object $contentDisposition, Object $contentLength) throws Throwable {
        Object sanitizedUrl = runtime.sanitizeComponentData($url);
        runtime.sanitizeComponentData($mimeType);
        runtime.sanitizeComponentData($userAgent);
        runtime.sanitizeComponentData($contentDisposition);
        runtime.sanitizeComponentData($contentLength);
        runtime.setThisForm();
        // Builds the DownloadFile argument list. It starts as a one-element list holding an empty
        // string.
        Pair args = LList.list1("");
        if (sanitizedUrl instanceof Package) {
            sanitizedUrl = runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(URL_VAR), " is not bound in the current context"),
                    "Unbound Variable");
        }
        // chain4 links four more pairs after args, giving ("", url, "", "", ""): five entries, one
        // for each type in DOWNLOAD_FILE_TYPES.
        LList.chain4(args, sanitizedUrl, "", "", "");
        runtime.callComponentMethod(EXTENDED_WEB_VIEWER1, DOWNLOAD_FILE, args, DOWNLOAD_FILE_TYPES);
        return runtime.callComponentMethod(DIALOGS1, SHOW_TOAST, LList.list1("Please Wait Downloading Your Content..."), DOWNLOAD_TOAST_TYPES);
    }

    /**
     * Takes no arguments and only shows a completion toast.
     */
    public Object ExtendedWebViewer1$OnDownloadFinished() throws Throwable {
        runtime.setThisForm();
        return runtime.callComponentMethod(DIALOGS1, SHOW_TOAST,
                LList.list1("Congrulations ! Your Content Successfully Downloaded"), DOWNLOAD_FINISHED_TOAST_TYPES);
    }

    /**
     * Shows a spinner for each page load. The third argument, TRUE, matches the boolean slot of
     * SPINNING_PROGRESS_TYPES.
     */
    public Object ExtendedWebViewer1$OnLoadingStarted(Object $url) throws Throwable {
        runtime.sanitizeComponentData($url);
        runtime.setThisForm();
        return runtime.callComponentMethod(DIALOGS1, SHOW_SPINNING_PROGRESS, LList.list3("Please Wait", "Loading...", Boolean.TRUE),
                SPINNING_PROGRESS_TYPES);
    }

    /**
     * Clock2 starts disabled with its interval set. It only ticks after BackPressed enables it.
     */
    static Object clock2ReplInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(CLOCK2, TIMER_ALWAYS_FIRES, Boolean.FALSE, TYPE_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(CLOCK2, TIMER_ENABLED, Boolean.FALSE, TYPE_BOOLEAN);
        return runtime.setAndCoerceProperty$Ex(CLOCK2, TIMER_INTERVAL, CLOCK2_INTERVAL, TYPE_NUMBER);
    }

    static Object clock2Init() throws Throwable {
        runtime.setAndCoerceProperty$Ex(CLOCK2, TIMER_ALWAYS_FIRES, Boolean.FALSE, TYPE_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(CLOCK2, TIMER_ENABLED, Boolean.FALSE, TYPE_BOOLEAN);
        return runtime.setAndCoerceProperty$Ex(CLOCK2, TIMER_INTERVAL, CLOCK2_INTERVAL, TYPE_NUMBER);
    }

    /**
     * Resets the exit latch and then disables itself, so it fires once for each back press that
     * enabled it.
     */
    public Object Clock2$Timer() throws Throwable {
        runtime.setThisForm();
        runtime.addGlobalVarToCurrentFormEnvironment(GLOBAL_EXIT, ZERO);
        return runtime.setAndCoerceProperty$Ex(CLOCK2, TIMER_ENABLED, Boolean.FALSE, TYPE_BOOLEAN);
    }

    /**
     * Each interstitial is given its ad unit ID and TestMode false. The two interstitials are
     * configured identically.
     */
    static Object adMobInterstitial1ReplInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(ADMOB_INTERSTITIAL1, AD_UNIT_ID, "YOUR_INTERSTITIAL_AD_UNIT_ID", TYPE_TEXT);
        return runtime.setAndCoerceProperty$Ex(ADMOB_INTERSTITIAL1, TEST_MODE, Boolean.FALSE, TYPE_BOOLEAN);
    }

    static Object adMobInterstitial1Init() throws Throwable {
        runtime.setAndCoerceProperty$Ex(ADMOB_INTERSTITIAL1, AD_UNIT_ID, "YOUR_INTERSTITIAL_AD_UNIT_ID", TYPE_TEXT);
        return runtime.setAndCoerceProperty$Ex(ADMOB_INTERSTITIAL1, TEST_MODE, Boolean.FALSE, TYPE_BOOLEAN);
    }

    static Object adMobInterstitial2ReplInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(ADMOB_INTERSTITIAL2, AD_UNIT_ID, "YOUR_INTERSTITIAL_AD_UNIT_ID", TYPE_TEXT);
        return runtime.setAndCoerceProperty$Ex(ADMOB_INTERSTITIAL2, TEST_MODE, Boolean.FALSE, TYPE_BOOLEAN);
    }

    static Object adMobInterstitial2Init() throws Throwable {
        runtime.setAndCoerceProperty$Ex(ADMOB_INTERSTITIAL2, AD_UNIT_ID, "YOUR_INTERSTITIAL_AD_UNIT_ID", TYPE_TEXT);
        return runtime.setAndCoerceProperty$Ex(ADMOB_INTERSTITIAL2, TEST_MODE, Boolean.FALSE, TYPE_BOOLEAN);
    }

    /**
     * Only TimerAlwaysFires is set, so Clock3 runs with its default interval and enabled state.
     */
    static Object clock3ReplInit() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(CLOCK3, TIMER_ALWAYS_FIRES, Boolean.FALSE, TYPE_BOOLEAN);
    }

    static Object clock3Init() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(CLOCK3, TIMER_ALWAYS_FIRES, Boolean.FALSE, TYPE_BOOLEAN);
    }

    /**
     * Reloads the banner ad each time Clock3 fires.
     */
    public Object Clock3$Timer() throws Throwable {
        runtime.setThisForm();
        return runtime.callComponentMethod(ADMOB_BANNER1, LOAD_AD, LList.Empty, LList.Empty);
    }

    /**
     * Sets Clock4's interval from CLOCK4_INTERVAL (1500).
     */
    static Object clock4ReplInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(CLOCK4, TIMER_ALWAYS_FIRES, Boolean.FALSE, TYPE_BOOLEAN);
        return runtime.setAndCoerceProperty$Ex(CLOCK4, TIMER_INTERVAL, CLOCK4_INTERVAL, TYPE_NUMBER);
    }

    static Object clock4Init() throws Throwable {
        runtime.setAndCoerceProperty$Ex(CLOCK4, TIMER_ALWAYS_FIRES, Boolean.FALSE, TYPE_BOOLEAN);
        return runtime.setAndCoerceProperty$Ex(CLOCK4, TIMER_INTERVAL, CLOCK4_INTERVAL, TYPE_NUMBER);
    }

    /**
     * Hides the banner. The clock never disables itself, so the hide repeats on every tick, and a
     * banner made visible elsewhere is hidden again within one interval.
     */
    public Object Clock4$Timer() throws Throwable {
        runtime.setThisForm();
        return runtime.setAndCoerceProperty$Ex(ADMOB_BANNER1, VISIBLE, Boolean.FALSE, TYPE_BOOLEAN);
    }

    @Override
    public void onCreate(Bundle icicle) {
        // Called before super.onCreate, so the flag is already set while the base class runs its
        // creation code.
        AppInventorCompatActivity.setClassicModeFromYail(true);
        super.onCreate(icicle);
    }

    /**
     * Empty body: every message passed here, including the ones formatted in addToFormEnvironment
     * and addToGlobalVarEnvironment, is dropped.
     */
    public void androidLogForm(Object message) {}

    /**
     * Binding a name that is already bound replaces the old value. $define relies on this when it
     * binds the form and the created components.
     */
    public void addToFormEnvironment(Symbol name, Object object) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, form$Mnenvironment, object));
        form$Mnenvironment.put(name, object);
    }

    /**
     * Returns defaultValue when the environment is not created yet or the name is unbound.
     */
    public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
        boolean bound = form$Mnenvironment != null && form$Mnenvironment.isBound(name);
        return bound ? form$Mnenvironment.get(name) : defaultValue;
    }

    public boolean isBoundInFormEnvironment(Symbol name) {
        return form$Mnenvironment.isBound(name);
    }

    /**
     * Like addToFormEnvironment, but it writes to the global-variable environment. A rebinding
     * replaces the old value.
     */
    public void addToGlobalVarEnvironment(Symbol name, Object object) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, global$Mnvar$Mnenvironment,
                object));
        global$Mnvar$Mnenvironment.put(name, object);
    }

    /**
     * Conses a (component . event) pair onto the front. $define walks this list without reversing
     * it, so registration happens newest first.
     */
    public void addToEvents(Object componentName, Object eventName) {
        events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), events$Mnto$Mnregister);
    }

    /**
     * Stores a four-element list (container type name thunk). $define reads the four fields back
     * with car, cadr, caddr and cadddr, so this order must not change.
     */
    public void addToComponents(Object containerName, Object componentType, Object componentName,
            Object initThunk) {
        components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName,
                initThunk), components$Mnto$Mncreate);
    }

    /**
     * Stores a (name thunk) pair. $define calls each thunk and binds the variable to the result.
     */
    public void addToGlobalVars(Object var, Object valThunk) {
        global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), global$Mnvars$Mnto$Mncreate);
    }

    /**
     * The thunk is kept unevaluated. $define forces each one in queue order after binding the
     * globals.
     */
    public void addToFormDoAfterCreation(Object thunk) {
        form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
    }

    /**
     * Converts the error to its string form before handing it to RetValManager; a null error stays
     * null.
     */
    public void sendError(Object error) {
        RetValManager.sendError(error == null ? null : error.toString());
    }

    /**
     * Reads the message through Kawa's named-part access to getMessage, so any object with that
     * method works. It shows a runtime error alert with the YailRuntimeError's own error type, or
     * "Runtime Error" for any other exception, and an "End Application" button.
     */
    public void processException(Object ex) {
        try {
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE));
            RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
                    ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
                    "End Application");
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Routes one component event to its handler. It returns true only if a handler was found for
     * this exact component instance and ran without throwing.
     */
    @Override
    public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName,
            Object[] args) {
        boolean handled = true;
        SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
        if (isBoundInFormEnvironment(registeredObject)) {
            // The bound object must be the same instance that raised the event. An event from a
            // different object registered under the same name is refused with false.
            if (lookupInFormEnvironment(registeredObject) == componentObject) {
                // If no handler is bound, this yields Boolean.FALSE. Applying that throws, and the
                // general catch below turns it into an error alert.
                Object handler = lookupHandler(registeredComponentName, eventName);
                try {
                    // The event's argument array becomes a Scheme list, and the handler is applied
                    // to it. For example, OnDownloadNeeded receives its five values as five
                    // parameters.
                    Scheme.apply.apply2(handler, LList.makeList(args, 0));
                } catch (PermissionException exception) {
                    exception.printStackTrace();
                    // A failing PermissionNeeded handler of the form itself is reported instead of asked again
                    if (this != componentObject || !IsEqual.apply(eventName, "PermissionNeeded")) {
                        PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
                    } else {
                        processException(exception);
                    }
                    // A handled permission failure still reports the event as not handled.
                    handled = false;
                } catch (Throwable exception) {
                    androidLogForm(exception.getMessage());
                    exception.printStackTrace();
                    processException(exception);
                    handled = false;
                }
            } else {
                handled = false;
            }
        } else {
            // A component name that is not bound in the form environment has its delegation
            // removed, so the same component-and-event pair is not routed here again.
            EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
            handled = false;
        }
        return handled;
    }

    /**
     * Builds the full event name from the two parts and looks it up. The result must match the
     * symbols bound in run(CallContext), such as Back$Click and Clock2$Timer. An unbound name
     * returns Boolean.FALSE.
     */
    public Object lookupHandler(Object componentName, Object eventName) {
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null
                ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
    }

    /**
     * Builds the form. The order of steps is: run the registration body, bind the form under its
     * own name, register the queued events, bind the globals, force the screen-property thunks,
     * create every component, apply the init thunks, and call Initialize on each component.
     */
    @Override
    public void $define() {
        try {
            Language.setDefaults(Scheme.getInstance());
            try {
                // An exception from run() is reported, but construction goes on with whatever was
                // queued before the failure.
                run();
            } catch (Exception exception) {
                androidLogForm(exception.getMessage());
                processException(exception);
            }
            Screen2 = this;
            // Binding the form under SCREEN2 lets components whose container is SCREEN2 find the
            // form in the lookup below.
            addToFormEnvironment(SCREEN2, this);
            Pair eventPair;
            // Each entry is a (component . event) pair from addToEvents, taken newest first.
            for (Object node = events$Mnto$Mnregister; node != LList.Empty; node = eventPair.getCdr()) {
                try {
                    eventPair = (Pair) node;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "arg0", -2, node);
                }
                Object eventInfo = eventPair.getCar();
                Object componentName = lists.car.apply1(eventInfo);
                String componentString = componentName == null ? null : componentName.toString();
                Object eventName = lists.cdr.apply1(eventInfo);
                EventDispatcher.registerEventForDelegation(this, componentString, eventName == null ? null : eventName.toString());
            }
            try {
                // Added last, so after the reverse *the-null-value* is bound after g$Exit.
                addToGlobalVars(THE_NULL_VALUE, theNullValueProc);
                Pair varPair;
                for (Object node = lists.reverse(global$Mnvars$Mnto$Mncreate); node != LList.Empty; node = varPair.getCdr()) {
                    try {
                        varPair = (Pair) node;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, node);
                    }
                    Object varEntry = varPair.getCar();
                    Object var = lists.car.apply1(varEntry);
                    Object valThunk = lists.cadr.apply1(varEntry);
                    Symbol varSymbol;
                    try {
                        varSymbol = (Symbol) var;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-global-var-environment", 0, var);
                    }
                    // Each thunk is called with no arguments, and its value is bound. For example,
                    // exitInitProc yields 0 for g$Exit.
                    addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valThunk));
                }
                Pair thunkPair;
                for (Object node = lists.reverse(form$Mndo$Mnafter$Mncreation); node != LList.Empty; node = thunkPair.getCdr()) {
                    try {
                        thunkPair = (Pair) node;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, node);
                    }
                    // Forcing the Promise runs screenProperties once, before any component exists.
                    misc.force(thunkPair.getCar());
                }
                // Reversed once and reused by all three loops below, so creation, init and
                // Initialize all follow the order in which run() queued the components.
                LList componentDescriptors = lists.reverse(components$Mnto$Mncreate);
                Pair createPair;
                for (Object node = componentDescriptors; node != LList.Empty; node = createPair.getCdr()) {
                    try {
                        createPair = (Pair) node;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, node);
                    }
                    Object componentInfo = createPair.getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    Object componentType = lists.cadr.apply1(componentInfo);
                    Object containerName = lists.car.apply1(componentInfo);
                    Symbol containerSymbol;
                    try {
                        containerSymbol = (Symbol) containerName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
                    }
                    // For a container not yet bound, the lookup returns Boolean.FALSE. Invoke.make
                    // would then receive FALSE as the parent, which is why containers must be
                    // queued before their contents.
                    Object componentContainer = lookupInFormEnvironment(containerSymbol);
                    // Calls the constructor of the type named by the string, with the container as
                    // its argument.
                    Object componentObject = Invoke.make.apply2(componentType, componentContainer);
                    // Writes the new object into this form's public field of the same name. This
                    // is why the field names must match the component symbols exactly.
                    SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
                    Symbol componentSymbol;
                    try {
                        componentSymbol = (Symbol) componentName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 0, componentName);
                    }
                    // Binds the new component, so that children queued after it can use it as
                    // their container and dispatchEvent can compare instances.
                    addToFormEnvironment(componentSymbol, componentObject);
                }
                Pair initPair;
                for (Object node = componentDescriptors; node != LList.Empty; node = initPair.getCdr()) {
                    try {
                        initPair = (Pair) node;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, node);
                    }
                    Object componentInfo = initPair.getCar();
                    Object initThunk = lists.cadddr.apply1(componentInfo);
                    // Entries queued with Boolean.FALSE, here Speech_Recognizer1 and
                    // ExtendedWebViewer1, have no property thunk and are skipped.
                    if (initThunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(initThunk);
                    }
                }
                Pair initializePair;
                // Initialize runs only after every component has been created and given its
                // properties, so no component's Initialize sees a half-built screen.
                for (Object node = componentDescriptors; node != LList.Empty; node = initializePair.getCdr()) {
                    try {
                        initializePair = (Pair) node;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, node);
                    }
                    Object componentInfo = initializePair.getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    // The component is read back from the field that the creation loop set.
                    callInitialize(SlotGet.field.apply2(this, componentName));
                }
                return;
            } catch (YailRuntimeError exception) {
                processException(exception);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Joins the names of any number of symbols into one new symbol. For example, the arguments
     * Clock2 and $Timer give the symbol Clock2$Timer. An argument that is not a Symbol throws
     * WrongType, and no arguments gives the symbol with the empty name.
     */
    public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
        LList list = LList.Empty;
        Object rest = LList.makeList(argsArray, 0);
        while (rest != LList.Empty) {
            Pair pair;
            try {
                pair = (Pair) rest;
            } catch (ClassCastException e) {
                throw new WrongType(e, "arg0", -2, rest);
            }
            rest = pair.getCdr();
            Object car = pair.getCar();
            Symbol symbol;
            try {
                symbol = (Symbol) car;
            } catch (ClassCastException e) {
                throw new WrongType(e, "symbol->string", 1, car);
            }
            // Names are consed in reverse, so reverseInPlace below restores the argument order
            // before the join.
            list = Pair.make(misc.symbol$To$String(symbol), list);
        }
        // string-append is applied to the whole list at once. The result must be a CharSequence to
        // be turned back into a symbol.
        Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(list));
        CharSequence sequence;
        try {
            sequence = (CharSequence) joined;
        } catch (ClassCastException e) {
            throw new WrongType(e, "string->symbol", 1, joined);
        }
        return misc.string$To$Symbol(sequence);
    }

    /**
     * Value procedure for *the-null-value*. $define binds that global to its result, null.
     */
    static Object theNullValue() {
        return null;
    }

    /**
     * Registers the module and builds the procedure handles. The handles include the static init
     * procedures, so they only exist once a Screen2 has been constructed.
     */
    public Screen2() {
        ModuleInfo.register(this);
        // The frame keeps a back-reference to this form in $main. Each ModuleMethod below pairs
        // the frame with its own selector number.
        Screen2$frame frame = new Screen2$frame();
        frame.$main = this;
        onCreate = new ModuleMethod(frame, 1, "onCreate", 4097);
        android$Mnlog$Mnform = new ModuleMethod(frame, 2, ANDROID_LOG_FORM, 4097);
        add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 3, ADD_TO_FORM_ENVIRONMENT, 8194);
        lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 4, LOOKUP_IN_FORM_ENVIRONMENT, 8193);
        is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 6, IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
        add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 7, ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
        add$Mnto$Mnevents = new ModuleMethod(frame, 8, ADD_TO_EVENTS, 8194);
        add$Mnto$Mncomponents = new ModuleMethod(frame, 9, ADD_TO_COMPONENTS, 16388);
        add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 10, ADD_TO_GLOBAL_VARS, 8194);
        add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 11, ADD_TO_FORM_DO_AFTER_CREATION, 4097);
        send$Mnerror = new ModuleMethod(frame, 12, SEND_ERROR, 4097);
        process$Mnexception = new ModuleMethod(frame, 13, "process-exception", 4097);
        dispatchEvent = new ModuleMethod(frame, 14, DISPATCH_EVENT, 16388);
        lookup$Mnhandler = new ModuleMethod(frame, 15, LOOKUP_HANDLER, 8194);
        // Has no name. The attached source-location property is descriptive only.
        theNullValueProc = new ModuleMethod(frame, 16, null, 0);
        theNullValueProc.setProperty("source-location", "/tmp/runtime5933033292681473598.scm:581");
        $define = new ModuleMethod(frame, 17, "$define", 0);
        exitInitProc = new ModuleMethod(frame, 18, null, 0);
        screenPropertiesProc = new ModuleMethod(frame, 19, null, 0);
        Screen2$Initialize = new ModuleMethod(frame, 20, SCREEN2_INITIALIZE, 0);
        Screen2$BackPressed = new ModuleMethod(frame, 21, SCREEN2_BACK_PRESSED, 0);
        adMobBanner1ReplInitProc = new ModuleMethod(frame, 22, null, 0);
        adMobBanner1InitProc = new ModuleMethod(frame, 23, null, 0);
        baseReplInitProc = new ModuleMethod(frame, 24, null, 0);
        baseInitProc = new ModuleMethod(frame, 25, null, 0);
        bottomBarReplInitProc = new ModuleMethod(frame, 26, null, 0);
        bottomBarInitProc = new ModuleMethod(frame, 27, null, 0);
        urltextboxReplInitProc = new ModuleMethod(frame, 28, null, 0);
        urltextboxInitProc = new ModuleMethod(frame, 29, null, 0);
        urlsearchReplInitProc = new ModuleMethod(frame, 30, null, 0);
        urlsearchInitProc = new ModuleMethod(frame, 31, null, 0);
        urlsearch$Click = new ModuleMethod(frame, 32, URLSEARCH_CLICK, 0);
        qtextboxReplInitProc = new ModuleMethod(frame, 33, null, 0);
        qtextboxInitProc = new ModuleMethod(frame, 34, null, 0);
        sercReplInitProc = new ModuleMethod(frame, 35, null, 0);
        sercInitProc = new ModuleMethod(frame, 36, null, 0);
        Serc$Click = new ModuleMethod(frame, 37, SERC_CLICK, 0);
        label1ReplInitProc = new ModuleMethod(frame, 38, null, 0);
        label1InitProc = new ModuleMethod(frame, 39, null, 0);
        urlReplInitProc = new ModuleMethod(frame, 40, null, 0);
        urlInitProc = new ModuleMethod(frame, 41, null, 0);
        url$Click = new ModuleMethod(frame, 42, URL_CLICK, 0);
        speechSearchReplInitProc = new ModuleMethod(frame, 43, null, 0);
        speechSearchInitProc = new ModuleMethod(frame, 44, null, 0);
        Speech_Search$Click = new ModuleMethod(frame, 45, SPEECH_SEARCH_CLICK, 0);
        searchReplInitProc = new ModuleMethod(frame, 46, null, 0);
        searchInitProc = new ModuleMethod(frame, 47, null, 0);
        Search$Click = new ModuleMethod(frame, 48, SEARCH_CLICK, 0);
        webViewer1ReplInitProc = new ModuleMethod(frame, 49, null, 0);
        webViewer1InitProc = new ModuleMethod(frame, 50, null, 0);
        downBarReplInitProc = new ModuleMethod(frame, 51, null, 0);
        downBarInitProc = new ModuleMethod(frame, 52, null, 0);
        backReplInitProc = new ModuleMethod(frame, 53, null, 0);
        backInitProc = new ModuleMethod(frame, 54, null, 0);
        Back$Click = new ModuleMethod(frame, 55, BACK_CLICK, 0);
        homeReplInitProc = new ModuleMethod(frame, 56, null, 0);
        homeInitProc = new ModuleMethod(frame, 57, null, 0);
        Home$Click = new ModuleMethod(frame, 58, HOME_CLICK, 0);
        forwardReplInitProc = new ModuleMethod(frame, 59, null, 0);
        forwardInitProc = new ModuleMethod(frame, 60, null, 0);
        forward$Click = new ModuleMethod(frame, 61, FORWARD_CLICK, 0);
        Speech_Recognizer1$AfterGettingText = new ModuleMethod(frame, 62, SPEECH_RECOGNIZER1_AFTER_GETTING_TEXT, 4097);
        dialogs1ReplInitProc = new ModuleMethod(frame, 63, null, 0);
        dialogs1InitProc = new ModuleMethod(frame, 64, null, 0);
        ExtendedWebViewer1$OnLoadingFinished = new ModuleMethod(frame, 65, EXTENDED_WEB_VIEWER1_ON_LOADING_FINISHED, 4097);
        ExtendedWebViewer1$OnDownloadNeeded = new ModuleMethod(frame, 66, EXTENDED_WEB_VIEWER1_ON_DOWNLOAD_NEEDED, 20485);
        ExtendedWebViewer1$OnDownloadFinished = new ModuleMethod(frame, 67, EXTENDED_WEB_VIEWER1_ON_DOWNLOAD_FINISHED, 0);
        ExtendedWebViewer1$OnLoadingStarted = new ModuleMethod(frame, 68, EXTENDED_WEB_VIEWER1_ON_LOADING_STARTED, 4097);
        clock2ReplInitProc = new ModuleMethod(frame, 69, null, 0);
        clock2InitProc = new ModuleMethod(frame, 70, null, 0);
        Clock2$Timer = new ModuleMethod(frame, 71, CLOCK2_TIMER, 0);
        adMobInterstitial1ReplInitProc = new ModuleMethod(frame, 72, null, 0);
        adMobInterstitial1InitProc = new ModuleMethod(frame, 73, null, 0);
        adMobInterstitial2ReplInitProc = new ModuleMethod(frame, 74, null, 0);
        adMobInterstitial2InitProc = new ModuleMethod(frame, 75, null, 0);
        clock3ReplInitProc = new ModuleMethod(frame, 76, null, 0);
        clock3InitProc = new ModuleMethod(frame, 77, null, 0);
        Clock3$Timer = new ModuleMethod(frame, 78, CLOCK3_TIMER, 0);
        clock4ReplInitProc = new ModuleMethod(frame, 79, null, 0);
        clock4InitProc = new ModuleMethod(frame, 80, null, 0);
        Clock4$Timer = new ModuleMethod(frame, 81, CLOCK4_TIMER, 0);
    }

    /**
     * Uses Boolean.FALSE as the not-found value, the same value the component-creation and
     * dispatch code treat as absent.
     */
    public Object lookupInFormEnvironment(Symbol symbol) {
        return lookupInFormEnvironment(symbol, Boolean.FALSE);
    }

    @Override
    public void run() {
        CallContext context = CallContext.getInstance();
        Consumer consumer = context.consumer;
        // Results that run(CallContext) writes to the consumer are discarded here. The saved
        // consumer is passed on to runCleanup afterwards.
        context.consumer = VoidConsumer.instance;
        Throwable failure;
        try {
            run(context);
            failure = null;
        } catch (Throwable thrown) {
            failure = thrown;
        }
        // Passes the saved consumer and any failure from the body to Kawa's cleanup.
        ModuleBody.runCleanup(context, failure, consumer);
    }

    // Throws any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so a checked exception passes through without being
        // declared. The RuntimeException return type lets callers write "throw rethrow(x)", which
        // marks that point as one control cannot pass.
        throw (T) thrown;
    }
}
