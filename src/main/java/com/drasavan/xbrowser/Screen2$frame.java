/*
 * Runs each Screen2 procedure that Kawa calls through a ModuleMethod by turning the method's
 * selector number into a direct call. Kawa picks apply0, apply1, apply2, apply4 or applyN by how
 * many arguments the call has, so each switch holds only the selectors of that arity. Static
 * Screen2 methods are called on the class, and instance methods and event handlers are called on
 * the shared $main instance. A selector that a switch does not list goes to ModuleBody's default
 * for that arity.
 */
package com.drasavan.xbrowser;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;

/**
 * The module frame of Screen2: runs each ModuleMethod that the Screen2 constructor creates, by its
 * selector, as the Screen2 method it stands for.
 */
public class Screen2$frame extends ModuleBody {
    /**
     * The Screen2 instance behind every instance selector (for example 17, 20, 91 and 108); it
     * must refer to the screen before any of those selectors runs, or the call throws
     * NullPointerException.
     */
    public Screen2 $main;

    /**
     * Zero-argument calls: the component setup methods, the screen's setup methods and the
     * handlers of events that carry no values, such as Back$Click (55) or Clock2$Timer (71).
     */
    @Override
    public Object apply0(ModuleMethod method) throws Throwable {
        switch (method.selector) {
            case 16: return Screen2.theNullValue();
            // $define returns nothing, so the call gives null to Kawa.
            case 17: $main.$define(); return null;
            case 18: return Screen2.exitInit();
            case 19: return Screen2.screenProperties();
            case 20: return $main.Screen2$Initialize();
            case 21: return $main.Screen2$BackPressed();
            case 22: return Screen2.adMobBanner1ReplInit();
            case 23: return Screen2.adMobBanner1Init();
            case 24: return Screen2.baseReplInit();
            case 25: return Screen2.baseInit();
            case 26: return Screen2.bottomBarReplInit();
            case 27: return Screen2.bottomBarInit();
            case 28: return Screen2.urltextboxReplInit();
            case 29: return Screen2.urltextboxInit();
            case 30: return Screen2.urlsearchReplInit();
            case 31: return Screen2.urlsearchInit();
            case 32: return $main.urlsearch$Click();
            case 33: return Screen2.qtextboxReplInit();
            case 34: return Screen2.qtextboxInit();
            case 35: return Screen2.sercReplInit();
            case 36: return Screen2.sercInit();
            case 37: return $main.Serc$Click();
            case 38: return Screen2.label1ReplInit();
            case 39: return Screen2.label1Init();
            case 40: return Screen2.urlReplInit();
            case 41: return Screen2.urlInit();
            case 42: return $main.url$Click();
            case 43: return Screen2.speechSearchReplInit();
            case 44: return Screen2.speechSearchInit();
            case 45: return $main.Speech_Search$Click();
            case 46: return Screen2.searchReplInit();
            case 47: return Screen2.searchInit();
            case 48: return $main.Search$Click();
            case 49: return Screen2.webViewer1ReplInit();
            case 50: return Screen2.webViewer1Init();
            case 51: return Screen2.downBarReplInit();
            case 52: return Screen2.downBarInit();
            case 53: return Screen2.backReplInit();
            case 54: return Screen2.backInit();
            case 55: return $main.Back$Click();
            case 56: return Screen2.homeReplInit();
            case 57: return Screen2.homeInit();
            case 58: return $main.Home$Click();
            case 59: return Screen2.forwardReplInit();
            case 60: return Screen2.forwardInit();
            case 61: return $main.forward$Click();
            case 63: return Screen2.dialogs1ReplInit();
            case 64: return Screen2.dialogs1Init();
            case 67: return $main.ExtendedWebViewer1$OnDownloadFinished();
            case 69: return Screen2.clock2ReplInit();
            case 70: return Screen2.clock2Init();
            case 71: return $main.Clock2$Timer();
            case 72: return Screen2.adMobInterstitial1ReplInit();
            case 73: return Screen2.adMobInterstitial1Init();
            case 74: return Screen2.adMobInterstitial2ReplInit();
            case 75: return Screen2.adMobInterstitial2Init();
            case 76: return Screen2.clock3ReplInit();
            case 77: return Screen2.clock3Init();
            case 78: return $main.Clock3$Timer();
            case 79: return Screen2.clock4ReplInit();
            case 80: return Screen2.clock4Init();
            case 81: return $main.Clock4$Timer();
            // A selector that is not listed, or a listed procedure called with the wrong arity,
            // goes to ModuleBody's default for zero arguments.
            default: return super.apply0(method);
        }
    }

    /**
     * One-argument calls; the casts of arg1 throw ClassCastException when the caller passes
     * another type.
     */
    @Override
    public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
        switch (method.selector) {
            case 1: $main.onCreate((Bundle) arg1); return null;
            case 2: $main.androidLogForm(arg1); return null;
            // Selector 4 appears here and in apply2: Kawa chooses the apply method by argument
            // count, so one selector serves both the lookup without a default value and the
            // two-argument lookup with one.
            case 4: return $main.lookupInFormEnvironment((Symbol) arg1);
            // apply methods must return an Object, so the primitive result is boxed as
            // Boolean.TRUE or Boolean.FALSE.
            case 6: return $main.isBoundInFormEnvironment((Symbol) arg1) ? Boolean.TRUE : Boolean.FALSE;
            case 11: $main.addToFormDoAfterCreation(arg1); return null;
            case 12: $main.sendError(arg1); return null;
            case 13: $main.processException(arg1); return null;
            // Event handlers that get one value from the event, for example the recognised text or
            // a page URL.
            case 62: return $main.Speech_Recognizer1$AfterGettingText(arg1);
            case 65: return $main.ExtendedWebViewer1$OnLoadingFinished(arg1);
            case 68: return $main.ExtendedWebViewer1$OnLoadingStarted(arg1);
            default: return super.apply1(method, arg1);
        }
    }

    /**
     * Two-argument calls that fill the form's environments and event tables, plus the two-argument
     * form of selector 4.
     */
    @Override
    public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
        switch (method.selector) {
            case 3: $main.addToFormEnvironment((Symbol) arg1, arg2); return null;
            case 4: return $main.lookupInFormEnvironment((Symbol) arg1, arg2);
            case 7: $main.addToGlobalVarEnvironment((Symbol) arg1, arg2); return null;
            case 8: $main.addToEvents(arg1, arg2); return null;
            case 10: $main.addToGlobalVars(arg1, arg2); return null;
            case 15: return $main.lookupHandler(arg1, arg2);
            default: return super.apply2(method, arg1, arg2);
        }
    }

    /**
     * Four-argument calls; this class has no three-argument case, so a three-argument call goes
     * straight to ModuleBody.
     */
    @Override
    public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        switch (method.selector) {
            case 9: $main.addToComponents(arg1, arg2, arg3, arg4); return null;
            case 14:
                // The casts require a Component, two Strings and an Object array; the boolean
                // result is boxed for Kawa, and Screen2Test expects false when the name is not
                // bound to the component.
                return $main.dispatchEvent((Component) arg1, (String) arg2, (String) arg3, (Object[]) arg4)
                        ? Boolean.TRUE : Boolean.FALSE;
            default: return super.apply4(method, arg1, arg2, arg3, arg4);
        }
    }

    /**
     * Kawa's fixed-arity methods stop at apply4, so the five-value OnDownloadNeeded handler can
     * only be reached through the argument array.
     */
    @Override
    public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
        // The length check sends a call with any other count to super.applyN; Screen2Test expects
        // a one-argument call to end in "wrong number of arguments (1)".
        if (method.selector == 66 && args.length == 5) {
            return $main.ExtendedWebViewer1$OnDownloadNeeded(args[0], args[1], args[2], args[3], args[4]);
        }
        return super.applyN(method, args);
    }
}
