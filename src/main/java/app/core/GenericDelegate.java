/*
 * Bundles many small callbacks into one class: the constructor fixes an integer kind and a target
 * object, and each method casts target to the type it needs, so a method works only on an instance
 * built with a matching target. Some methods share a target. addPrefix, filterByFlag and
 * mergeLeaves use a TreeSet of IP ranges. setConsentFromCode, putConsent and toString use a
 * ConsentType EnumMap. checkForeground, refreshSession and startSession use a measurement holder.
 * updateState and getCurrentState use an atomic state. onCanceled, onFailure and onSuccess use a
 * one-count latch. Methods that switch on kind pick the target type from it.
 */
package app.core;

import android.app.ActivityManager;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.mkv.MatroskaExtractor;
import androidx.media3.extractor.text.SubtitleParser;

import com.google.android.material.navigation.NavigationView;
import com.britetro.shamnatvnew.R;
import com.britetro.shamnatvnew.ui.live.LiveViewModel;

import measurement.ConsentType;
import measurement.ConsentStatus;
import measurement.DebugLogger;
import measurement.EventLogger;
import measurement.Measurement;
import measurement.MeasurementHolder;
import measurement.ServiceContext;
import measurement.SessionStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.Inet6Address;
import java.nio.channels.FileChannel;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.PriorityQueue;
import java.util.TreeSet;
import java.util.Vector;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;

import support.Providers;
import support.Listener;

import viewcompat.InsetsImpl;
import viewcompat.InsetsHolder;

public class GenericDelegate implements Listener, viewcompat.StateListener, menus.MenuCallback, ExtractorsFactory, Source, androidx.lifecycle.Observer, results.ActionCallback, tasks.FailureListener, tasks.SuccessListener, tasks.ResultListener, org.chromium.net.UploadDataProviders.FileChannelProvider, factories.AdapterHook, splitting.SplitterSource, injection.RepositoryHook, encoding.Encoder {
    /**
     * Chooses the branch in methods that switch on it; with the int constructor it also decides
     * which target is created.
     */
    public final int kind;
    /**
     * Its runtime type must match what the called method casts it to, or the cast throws
     * ClassCastException.
     */
    public final Object target;
    /**
     * Copies the given entries into a new ConsentType-keyed map, so later puts on this delegate
     * leave the caller's map unchanged; kind 8 is also the kind toString serializes.
     */
    public GenericDelegate(EnumMap enumMap) {
        this.kind = 8;
        this.target = new EnumMap(ConsentType.class);
        ((EnumMap) this.target).putAll(enumMap);
    }
    /**
     * Kinds 2, 8, 18, 26, 27 and 28 each get their own empty target; every other kind gets an
     * atomic state starting at StateConstants.DEFAULT, which getCurrentState and updateState read.
     */
    public GenericDelegate(int kind) {
        this.kind = kind;
        if (kind != 2) {
            if (kind != 8) {
                if (kind != 18) {
                    if (kind != 26) {
                        if (kind != 27) {
                            if (kind != 28) {
                                this.target = new flows.AtomicState(StateConstants.DEFAULT);
                            } else {
                                // The third argument turns on access order, so iteration runs from
                                // the least to the most recently accessed entry.
                                this.target = new LinkedHashMap(0, 0.75f, true);
                            }
                        } else {
                            // Holds IP ranges for addPrefix, filterByFlag and mergeLeaves, kept
                            // sorted and without entries that compare equal.
                            this.target = new TreeSet();
                        }
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        this.target = new accessibility.ApiLevel26Observer(this);
                    } else {
                        this.target = new accessibility.LegacyObserver(this);
                    }
                } else {
                    // With a count of one, the first of onCanceled, onFailure or onSuccess
                    // releases any thread waiting on the latch; later calls change nothing.
                    this.target = new CountDownLatch(1);
                }
            } else {
                this.target = new EnumMap(ConsentType.class);
            }
        } else {
            this.target = new HashMap();
        }
    }
    /**
     * Only the measurement is kept; isDebugEnabled reads its logger.
     */
    public GenericDelegate(ServiceContext serviceContext, Measurement measurement) {
        this.kind = 10;
        this.target = measurement;
    }
    /**
     * Stores the target as given; the caller must pass an object of the type that the intended
     * methods cast to.
     */
    public GenericDelegate(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
    /**
     * Kind 13 stores a watcher wrapping the view rather than the view itself.
     */
    public GenericDelegate(TextView textView) {
        this.kind = 13;
        this.target = new textwatch.TextViewWatcher(textView);
    }

    @Override
    public boolean onNavigationItemSelected(menus.MenuBuilder menu, MenuItem menuItem) {
        fragments.FragmentTransaction fragmentTransaction;
        // Kind 5 treats target as a NavigationView, kind 19 as an ActionMenuView, and any other
        // kind as a Toolbar.
        switch (kind) {
        case 5:
            navigation.NavigationListener navigationListener = ((NavigationView)target).listener;
            if (navigationListener != null) {
                fragments.Fragment settingsFragment = ((settings.SettingsNavigationListener)navigationListener).fragment;
                int itemId = menuItem.getItemId();
                base.BaseFragment selected = null;
                // Each of the three menu ids maps to a new fragment; any other id leaves selected
                // null, and the selection is reported as not handled.
                if (itemId == R.id.menu_user_info) {
                    selected = new userinfo.UserInfoFragment();
                }
                else if (itemId == R.id.menu_user_settings) {
                    selected = new usersettings.UserSettingsFragment();
                }
                else if (itemId == R.id.menu_vpn_settings) {
                    selected = new vpnsettings.VpnSettingsFragment();
                }
                if (selected != null) {
                    fragments.FragmentManager fragmentManager = settingsFragment.requireActivity().getSupportFragmentManager();
                    Objects.requireNonNull(fragmentManager);
                    fragmentTransaction = new fragments.FragmentTransaction(fragmentManager);
                    // The new fragment replaces whatever is shown in the settings content
                    // container of the settings fragment's activity.
                    fragmentTransaction.replace(R.id.settings_content_container, selected);
                    fragmentTransaction.commitInternal(false);
                    return true;
                }
                return false;
            }
            return false;
        case 19:
            support.MenuItemClickListener clickListener = ((ActionMenuView)target).onMenuItemClickListener;
            if (clickListener != null) {
                // Providers are asked in order, and the first one that handles the item ends the
                // loop with true.
                for (fragments.MenuItemEntry menuItemEntry : ((Toolbar)((shared.Holder)clickListener).target).menuHost.providers) {
                    if (menuItemEntry.owner.handleItemSelected()) {
                        return true;
                    }
                }
                return false;
            }
            return false;
        // Only dereferences target, so a null target throws NullPointerException; no item is
        // handled here.
        default:
            ((Toolbar)target).getClass();
            return false;
        }
    }

    /**
     * Reports every command as unhandled.
     */
    public boolean onCommand(int i, int i2, Bundle bundle) {
        return false;
    }

    // Builds the address as a 128-bit number from its bytes.
    public void addPrefix(Inet6Address inet6Address, int prefixLength, boolean included) {
        // Each call adds one range carrying its prefix length and included flag, which mergeLeaves
        // later uses to settle overlaps.
        routes.IpRange range = new routes.IpRange();
        range.prefixLength = prefixLength;
        range.included = included;
        range.address = BigInteger.ZERO;
        byte[] address = inet6Address.getAddress();
        // Starts at the bit width, so 16 bytes give 128: the first byte is shifted left 120 bits
        // and the last by 0.
        int length = address.length << 3;
        for (byte b : address) {
            length -= 8;
            // The mask turns a signed byte such as -1 into 255 before shifting; for ::1 only the
            // last byte is 1, added with shift 0, giving address 1.
            range.address = range.address.add(BigInteger.valueOf(b & 255).shiftLeft(length));
        }
        ((TreeSet)target).add(range);
    }

    /**
     * Starts a session at once only when the stored session has expired and the process is in the
     * foreground; if it has expired but the app is not foreground, startNewSession stays true, so
     * a later refreshSession call starts the session.
     */
    public void checkForeground() {
        MeasurementHolder measurementHolder = (MeasurementHolder)target;
        measurementHolder.checkOnWorkerThread();
        Measurement measurement = (Measurement)measurementHolder.owner;
        SessionStore sessionStore = measurement.sessionStore;
        Measurement.checkStore(sessionStore);
        timing.Clock timeSource = measurement.clock;
        Objects.requireNonNull(timeSource);
        // Checks expiry against the current wall-clock time in milliseconds, the same time base
        // that startSession takes.
        if (sessionStore.isSessionExpired(System.currentTimeMillis())) {
            SessionStore sessionStore2 = measurement.sessionStore;
            Measurement.checkStore(sessionStore2);
            sessionStore2.startNewSession.set(true);
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            if (runningAppProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                DebugLogger debugLogger = measurement.logger;
                Measurement.checkLogger(debugLogger);
                debugLogger.verbose.log("Detected application was in foreground");
                Objects.requireNonNull(timeSource);
                startSession(System.currentTimeMillis());
            }
        }
    }

    /**
     * Copies the whole input stream into the file and returns true only when every read, every
     * write and the close succeed; the input stream is left open for the caller.
     */
    @Override
    public boolean encode(Object obj, File file, encoding.EncodeOptions encodeOptions) {
        InputStream inputStream = (InputStream)obj;
        arraypool.ByteArrayPool byteArrayPool = (arraypool.ByteArrayPool)target;
        byte[] buffer;
        // The 64 KiB buffer is borrowed from the pool and must be returned, which the finally
        // block does on every path.
        buffer = byteArrayPool.get(65536, byte[].class);
        boolean success = false;
        OutputStream fileOutputStream;
        fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file);
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                fileOutputStream.write(buffer, 0, read);
            }
            // Closing inside the try means a failure on close is caught and leaves success false;
            // the second close in finally then does nothing.
            fileOutputStream.close();
            success = true;
        }
        catch (final IOException ex) {
            // The error is not rethrown; its only effect is a false return.
            Log.isLoggable("StreamEncoder", Log.DEBUG);
        }
        finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                }
                catch (final IOException ex) {}
            }
            byteArrayPool.put(buffer);
        }
        return success;
    }

    @Override
    public void deliverResult(Object o) {
        results.ActivityResult activityResult = (results.ActivityResult)o;
        fragments.FragmentManager fragmentManager = (fragments.FragmentManager)target;
        // Results go to the most recently launched request: pollLast removes it from the end, and
        // if nothing is pending the result is dropped.
        fragments.BackStackRecord backStackRecord = fragmentManager.launchedFragments.pollLast();
        if (backStackRecord == null) {
            return;
        }
        // The record is already removed, so if its fragment can no longer be found by its
        // who-name, the result is lost.
        fragments.Fragment fragment = fragmentManager.fragmentStore.findFragmentByWho(backStackRecord.name);
        if (fragment != null) {
            // The record's id is passed as the request code, together with the result code and
            // data.
            fragment.onActivityResult(backStackRecord.id, activityResult.resultCode, activityResult.data);
            return;
        }
    }

    /**
     * Swaps each Matroska extractor for a wrapper in the same array slot, so all other extractors
     * and their order stay as the default factory made them.
     */
    @Override
    public Extractor[] createExtractors() {
        Extractor[] createExtractors = ((DefaultExtractorsFactory)this.target).createExtractors();
        for (int i = 0; i < createExtractors.length; ++i) {
            final Extractor extractor = createExtractors[i];
            if (extractor instanceof MatroskaExtractor) {
                createExtractors[i] = new extractors.MkvExtractorWrapper(extractor);
            }
        }
        return createExtractors;
    }

    /**
     * Applies the same wrapping as the no-argument form, to the extractors chosen for a given URI
     * and response headers.
     */
    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        Extractor[] array;
        for (int i = 0, length = (array = ((DefaultExtractorsFactory)this.target).createExtractors(uri, map)).length; i < length; ++i) {
            final Extractor extractor = array[i];
            if (extractor instanceof MatroskaExtractor) {
                array[i] = new extractors.MkvExtractorWrapper(extractor);
            }
        }
        return array;
    }

    @Override
    public void injectDependencies(Object obj) {
        userinfo.UserInfoFragment userInfoFragment = (userinfo.UserInfoFragment)obj;
        // Takes a DataManager from the component's provider on each call and assigns it to the
        // fragment's field.
        dataaccess.DataManager dataManager = (dataaccess.DataManager)((components.AppComponent)((wrappers.ComponentWrapper)this.target).component).dataManagerProvider.get();
        userInfoFragment.dataManager = dataManager;
    }

    @Override
    public flows.Scope getScope() {
        // Forwards to the wrapped Source; collect below wraps the collector before forwarding.
        return ((Source)this.target).getScope();
    }


    /**
     * Like the two other experimental and subtitle overrides, this only forwards to the
     * ExtractorsFactory default.
     */
    @Override
    public ExtractorsFactory experimentalSetCodecsToParseWithinGopSampleDependencies(int codecFlags) {
        return ExtractorsFactory.super.experimentalSetCodecsToParseWithinGopSampleDependencies(codecFlags);
    }

    @Override
    public ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(boolean enabled) {
        return ExtractorsFactory.super.experimentalSetTextTrackTranscodingEnabled(enabled);
    }

    @Override
    public Object createMediaState() {
        final Providers providers = (Providers)this.target;
        // The seven provider slots are read by position (four task executors, two job listeners,
        // then an object pool), so the Providers must be filled in that order.
        return new engine.EngineJob((executors.TaskExecutor)providers.first, (executors.TaskExecutor)providers.second, (executors.TaskExecutor)providers.third, (executors.TaskExecutor)providers.fourth, (engine.JobListener)providers.fifth, (engine.JobListener)providers.sixth, (pools.ObjectPool)providers.seventh);
    }

    @Override
    public FileChannel getChannel() throws FileNotFoundException {
        // Opens a new stream on the file on each call and returns its channel; the caller must
        // close it, and a missing or unreadable file throws FileNotFoundException.
        return new FileInputStream((File)target).getChannel();
    }

    @Override
    public Object collect(functions.Collector collector, coroutines.ContinuationImpl continuation) {
        // The caller's continuation is passed through unchanged; only the collector is wrapped.
        return ((Source)this.target).collect(new coroutines.ContinuationImpl(collector, null), continuation);
    }

    @Override
    public boolean onSearch(final String query) {
        final com.britetro.shamnatvnew.ui.live.LiveFragment liveFragment = (com.britetro.shamnatvnew.ui.live.LiveFragment)this.target;
        // A non-empty query searches channels; an empty query reloads the list for the currently
        // selected category.
        if (!query.isEmpty()) {
            final LiveViewModel viewModel = liveFragment.viewModel;
            final disposables.CompositeDisposable compositeDisposable = viewModel.disposables;
            final reactive.Flowable search = viewModel.repository.dao.searchChannels(query);
            // The database query runs on the io scheduler, and ObserveOnObserver delivers its
            // results on the main thread.
            final reactive.Flowable subscribed = search.subscribeOn(schedulers.Schedulers.io);
            final scheduling.Scheduler mainScheduler = mainthread.AndroidSchedulers.defaultScheduler();
            final com.britetro.shamnatvnew.ui.live.LiveResultAction onResult = new com.britetro.shamnatvnew.ui.live.LiveResultAction(viewModel, 2);
            final handlers.ErrorConsumer onError = new handlers.ErrorConsumer(3);
            final observers.ConsumerObserver observer = new observers.ConsumerObserver(onResult, 1, onError);
            try {
                subscribed.subscribe(new operators.ObserveOnObserver(observer, mainScheduler));
            }
            catch (final NullPointerException ex) {
                throw ex;
            }
            catch (final Throwable ex) {
                throw errors.Exceptions.newNullPointer(ex, "subscribeActual failed", ex);
            }
            // Adding the observer to the view model's disposables lets it be disposed together
            // with the model's other subscriptions.
            compositeDisposable.add(observer);
        }
        else {
            liveFragment.viewModel.loadCategory(liveFragment.categoryAdapter.getLiveCategory(liveFragment.selectedCategory).getId());
        }
        // Both branches end by hiding the soft keyboard, but only when an input method manager
        // exists and some view has focus.
        final InputMethodManager inputMethodManager = (InputMethodManager)liveFragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null && liveFragment.requireActivity().getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(liveFragment.requireActivity().getCurrentFocus().getWindowToken(), 0);
        }
        // Returning true tells the search view that the query was handled.
        return true;
    }

    @Override
    public InsetsHolder applyWindowInsets(final View view, final InsetsHolder insetsHolder) {
        final InsetsImpl impl = insetsHolder.impl;
        final CoordinatorLayout coordinatorLayout = (CoordinatorLayout)this.target;
        // Does work only when the insets differ from the last ones stored; either way the insets
        // are returned unconsumed.
        if (!Objects.equals(coordinatorLayout.lastInsets, insetsHolder)) {
            coordinatorLayout.lastInsets = insetsHolder;
            boolean drawStatusBar = true;
            // The status bar background is drawn only when the top system window inset is
            // positive; for example, a top inset of 0 clears the flag.
            if (insetsHolder.getSystemWindowInsetTop() <= 0) {
                drawStatusBar = false;
            }
            coordinatorLayout.drawStatusBarBackground = drawStatusBar;
            // setWillNotDraw(false) is needed whenever there is something to paint, either the
            // status bar background or the layout's own background; otherwise onDraw is skipped.
            boolean draws = drawStatusBar || coordinatorLayout.getBackground() != null;
            coordinatorLayout.setWillNotDraw(!draws);
            if (!impl.isConsumed()) {
                for (int i = 0, childCount = coordinatorLayout.getChildCount(); i < childCount; ++i) {
                    final View child = coordinatorLayout.getChildAt(i);
                    WeakHashMap viewMap = viewcompat.ViewSupport.viewMap;
                    if (child.getFitsSystemWindows() && ((coordinator.CoordinatorParams)child.getLayoutParams()).behavior != null && impl.isConsumed()) {
                        break;
                    }
                }
            }
            coordinatorLayout.requestLayout();
        }
        return insetsHolder;
    }

    /**
     * Cancellation, failure and success all count down the same latch, so a waiting thread is
     * released by whichever outcome arrives first.
     */
    @Override
    public void onCanceled() {
        ((CountDownLatch)this.target).countDown();
    }

    @Override
    public Iterator iterateSplits(final splitting.SplitterInput splitterInput, final CharSequence charSequence) {
        // Returns a fresh iterator on each call, holding this splitter, the input and the
        // character sequence.
        return new splitting.SplitIterator(this, splitterInput, charSequence, 0);
    }

    @Override
    public void onMenuClosed(final menus.MenuBuilder menu) {
        // Kind 5 ignores the close, kind 19 forwards it to the menu view's callback if one is set,
        // and other kinds treat target as a Toolbar.
        switch (this.kind) {
            case 5: {
                break;
            }
            case 19: {
                final GenericDelegate callback = ((ActionMenuView)this.target).menuBuilderCallback;
                if (callback != null) {
                    callback.onMenuClosed(menu);
                }
                break;
            }
            default: {
                final Toolbar toolbar = (Toolbar)this.target;
                final support.OverflowPresenter presenter = toolbar.menuView.presenter;
                // While the overflow menu is still showing nothing is refreshed; otherwise each
                // provider prepares its menu again.
                if (presenter == null || !presenter.isOverflowMenuShowing()) {
                    for (fragments.MenuItemEntry menuItemEntry : toolbar.menuHost.providers) {
                        menuItemEntry.owner.prepareMenu();
                    }
                }
                return;
            }
        }
    }

    @Override
    public void onChanged(final Object value) {
        final androidx.lifecycle.LifecycleOwner owner = (androidx.lifecycle.LifecycleOwner)value;
        final fragments.DialogFragment dialogFragment = (fragments.DialogFragment)this.target;
        // Acts only when a lifecycle owner is present and the fragment shows a dialog; a null
        // owner does nothing.
        if (owner != null && dialogFragment.showsDialog) {
            final View view = dialogFragment.requireView();
            // The fragment's view is moved into the dialog, so it must not already sit in a parent
            // container.
            if (view.getParent() != null) {
                throw new IllegalStateException("DialogFragment can not be attached to a container view");
            }
            // If no dialog exists yet, the view is left where it is.
            if (dialogFragment.dialog != null) {
                if (fragments.FragmentManager.isLoggingEnabled(Log.DEBUG)) {
                    Objects.toString(dialogFragment.dialog);
                }
                dialogFragment.dialog.setContentView(view);
                return;
            }
        }
    }

    @Override
    public void onFailure(final Exception ex) {
        ((CountDownLatch)this.target).countDown();
    }

    @Override
    public void onSuccess(final Object o) {
        ((CountDownLatch)this.target).countDown();
    }

    /**
     * Returns no fragment for any id; getPendingFragment below does the same.
     */
    public accessibility.FragmentRef getCachedFragment(final int id) {
        return null;
    }

    public accessibility.FragmentRef getPendingFragment(final int id) {
        return null;
    }

    public State getCurrentState() {
        final flows.AtomicState atomicState = (flows.AtomicState)target;
        atomicState.getClass();
        // The stored value uses the NULL symbol in place of null, and it is mapped back to Java
        // null before the cast; this reverses what updateState writes.
        final shared.Holder nullSymbol = symbols.Symbols.NULL;
        final Object value = flows.AtomicState.stateUpdater.get(atomicState);
        return (State)(value == nullSymbol ? null : value);
    }

    @Override
    public ExtractorsFactory setSubtitleParserFactory(final SubtitleParser.Factory factory) {
        return ExtractorsFactory.super.setSubtitleParserFactory(factory);
    }

    /**
     * Returns the ranges whose included flag equals the argument, in the set's sorted order; the
     * set itself is not changed.
     */
    public Vector filterByFlag(final boolean included) {
        final Vector<Object> vector = new Vector<Object>();
        for (final routes.IpRange range : (TreeSet<routes.IpRange>)this.target) {
            if (range.included == included) {
                vector.add(range);
            }
        }
        return vector;
    }

    @Override
    public String toString() {
        // Only kind 8 has its own text form; every other kind uses Object.toString.
        switch (kind) {
            case 8: {
                // The text is a leading "1" followed by one code per ConsentType in enum
                // declaration order, and a type with no entry or a null value counts as UNSET.
                // With two types and only the first set, the result is "1", then the first
                // status's code, then UNSET's code.
                final StringBuilder sb = new StringBuilder("1");
                final EnumMap<ConsentType, ConsentStatus> enumMap = (EnumMap<ConsentType, ConsentStatus>)this.target;
                for (final ConsentType consentType : ConsentType.values()) {
                    ConsentStatus consentStatus;
                    if ((consentStatus = enumMap.get(consentType)) == null) {
                        consentStatus = ConsentStatus.UNSET;
                    }
                    sb.append(consentStatus.code);
                }
                return sb.toString();
            }
            default: {
                return super.toString();
            }
        }
    }

    // Resolves overlapping ranges and returns the included ones that remain.
    public Vector mergeLeaves() {
        // Works on a copy held in a priority queue, so the stored set is untouched; the ranges
        // that are kept collect in a new sorted set.
        final PriorityQueue<routes.IpRange> priorityQueue = new PriorityQueue<routes.IpRange>((TreeSet<routes.IpRange>)this.target);
        final TreeSet<routes.IpRange> set = new TreeSet<routes.IpRange>();
        routes.IpRange current = priorityQueue.poll();
        if (current != null) {
            while (current != null) {
                final boolean included = current.included;
                final routes.IpRange next = priorityQueue.poll();
                if (next != null) {
                    final boolean nextIncluded = next.included;
                    final int nextPrefix = next.prefixLength;
                    // Current ends before next begins, so the two do not overlap and current is
                    // kept as it is.
                    if (current.getLastAddress().compareTo(next.getFirstAddress()) == -1) {
                        set.add(current);
                    }
                    else {
                        // Handles overlap where the first addresses differ or current has the
                        // shorter prefix. With equal flags, next is dropped and current is kept.
                        // With different flags, current is split and processing continues on its
                        // lower half.
                        if (!current.getFirstAddress().equals(next.getFirstAddress()) || current.prefixLength < nextPrefix) {
                            if (included != nextIncluded) {
                                final routes.IpRange[] parts = current.split();
                                final routes.IpRange upper = parts[1];
                                // If the upper half has next's prefix length, only next is queued
                                // again and the upper half is left out; otherwise both are queued,
                                // and the contains check stops the upper half from being queued
                                // twice.
                                if (upper.prefixLength == nextPrefix) {
                                    priorityQueue.add(next);
                                }
                                else {
                                    if (!priorityQueue.contains(upper)) priorityQueue.add(upper);
                                    priorityQueue.add(next);
                                }
                                current = parts[0];
                                continue;
                            }
                            // With equal flags, next is discarded and the same current is compared
                            // with the following range.
                            continue;
                        }
                        // Handles the case of the same first address with next at least as wide.
                        // With different flags, next is split and its halves are queued unless
                        // already present, or unless the lower half ends where current ends, and
                        // current stays for the next comparison.
                        if (included != nextIncluded) {
                            final routes.IpRange[] nextParts = next.split();
                            if (!priorityQueue.contains(nextParts[1])) {
                                priorityQueue.add(nextParts[1]);
                            }
                            if (nextParts[0].getLastAddress().equals(current.getLastAddress()) || priorityQueue.contains(nextParts[0])) {
                                continue;
                            }
                            priorityQueue.add(nextParts[0]);
                            continue;
                        }
                    }
                }
                else {
                    set.add(current);
                }
                // Moves on. Current was either just kept, or, in the equal-start case with equal
                // flags, dropped in favour of next; with next null the loop ends.
                current = next;
            }
        }
        final Vector<Object> vector = new Vector<Object>();
        // Only included ranges are returned, in the set's sorted order.
        for (final routes.IpRange range : set) {
            if (range.included) {
                vector.add(range);
            }
        }
        return vector;
    }

    public void updateState(final State newState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newState, "newState");
        final flows.AtomicState atomicState = (flows.AtomicState)this.target;
        Object update;
        Object expected;
        // Retries the compare-and-set until no other thread has changed the state between the read
        // and the write.
        do {
            atomicState.getClass();
            update = symbols.Symbols.NULL;
            expected = flows.AtomicState.stateUpdater.get(atomicState);
            if (expected == update) {
                expected = null;
            }
            State nextState = (State)expected;
            // Error and DEFAULT states are replaced by newState. An active state is replaced only
            // by a newState of higher rank: holding rank 2, an offer of rank 3 switches, while
            // rank 2 keeps the current state. A pending state is kept, and any other current state
            // throws StateUpdateException.
            if (nextState instanceof ErrorState ? false : !kotlin.jvm.internal.Intrinsics.areEqual(nextState, StateConstants.DEFAULT)) {
                if (!(nextState instanceof ActiveState)) {
                    if (!(nextState instanceof PendingState)) {
                        throw new StateUpdateException(8);
                    }
                }
                else if (newState.rank > nextState.rank) {
                    nextState = newState;
                }
            }
            else {
                nextState = newState;
            }
            // Expected must be the exact stored reference, so a null read from the NULL symbol is
            // turned back into that symbol; comparing against plain null would fail every time and
            // the loop would never end.
            if (expected == null) {
                expected = update;
            }
            // A null next state would likewise be stored as the NULL symbol.
            if (nextState != null) {
                update = nextState;
            }
        } while (!atomicState.compareAndSet(expected, update));
    }
    /**
     * Records activity at the given time and starts a session when one is due; requires the worker
     * thread and an initialized holder.
     */
    public void refreshSession(final long timestamp) {
        final MeasurementHolder measurementHolder = (MeasurementHolder)this.target;
        measurementHolder.checkOnWorkerThread();
        measurementHolder.checkInitialized();
        final Measurement measurement = (Measurement)measurementHolder.owner;
        final SessionStore store = measurement.sessionStore;
        Measurement.checkStore(store);
        // An expired session sets the new-session flag and notifies the tracker before the
        // activity time is overwritten.
        if (store.isSessionExpired(timestamp)) {
            final SessionStore store2 = measurement.sessionStore;
            Measurement.checkStore(store2);
            store2.startNewSession.set(true);
            measurement.getTracker().onSessionExpired();
        }
        final SessionStore store3 = measurement.sessionStore;
        Measurement.checkStore(store3);
        // The activity time is updated in every case, before the flag is checked.
        store3.lastActivityTime.set(timestamp);
        // The flag may have been set just above, or earlier by checkForeground while the app was
        // not in the foreground.
        if (store3.startNewSession.get()) {
            startSession(timestamp);
        }
    }
    public void setConsentFromCode(final ConsentType consentType, final int code) {
        ConsentStatus consentStatus = null;
        // Codes -20 and 0 both give API, and any unlisted code such as 10 gives UNSET; the status
        // replaces any earlier one for that type.
        switch (code) {
            case -10:
                consentStatus = ConsentStatus.MANIFEST;
                break;
            case -20:
                consentStatus = ConsentStatus.API;
                break;
            case -30:
                consentStatus = ConsentStatus.TCF;
                break;
            case 0:
                consentStatus = ConsentStatus.API;
                break;
            case 30:
                consentStatus = ConsentStatus.INITIALIZATION;
                break;
            default:
                consentStatus = ConsentStatus.UNSET;
                break;
        }
        ((EnumMap)this.target).put(consentType, consentStatus);
    }

    public void startSession(final long timestamp) {
        final MeasurementHolder measurementHolder = (MeasurementHolder)this.target;
        measurementHolder.checkOnWorkerThread();
        final Measurement measurement = (Measurement)measurementHolder.owner;
        // Does nothing while measurement is disabled, leaving startNewSession as it was, so a
        // later call can still start the session.
        if (!measurement.isEnabled()) {
            return;
        }
        final SessionStore store = measurement.sessionStore;
        Measurement.checkStore(store);
        store.lastActivityTime.set(timestamp);
        measurement.clock.getClass();
        // The logged time comes from the monotonic elapsed clock, while the session id below comes
        // from the timestamp argument.
        final long elapsedRealtime = SystemClock.elapsedRealtime();
        final DebugLogger logger = measurement.logger;
        Measurement.checkLogger(logger);
        logger.verbose.logValue(elapsedRealtime, "Session started, time");
        // Milliseconds are cut to whole seconds, so a timestamp of 12345678 gives id 12345.
        final long sessionId = timestamp / 1000L;
        final Long value = sessionId;
        final EventLogger events = measurement.eventLogger;
        Measurement.checkEventLogger(events);
        events.setUserProperty(timestamp, value, "auto", "_sid");
        final SessionStore store2 = measurement.sessionStore;
        Measurement.checkStore(store2);
        store2.sessionId.set(sessionId);
        // Clearing the flag stops refreshSession from starting the same session again.
        store2.startNewSession.set(false);
        final Bundle bundle = new Bundle();
        bundle.putLong("_sid", sessionId);
        final EventLogger events2 = measurement.eventLogger;
        Measurement.checkEventLogger(events2);
        // The "_s" event carries the same id under "_sid" as the user property set above.
        events2.logEvent(timestamp, bundle, "auto", "_s");
        final String rollouts = store2.rolloutState.get();
        // The "_ssr" event is logged only when the rollout state is neither null nor empty.
        if (!TextUtils.isEmpty(rollouts)) {
            final Bundle bundle2 = new Bundle();
            bundle2.putString("_ffr", rollouts);
            final EventLogger events3 = measurement.eventLogger;
            Measurement.checkEventLogger(events3);
            events3.logEvent(timestamp, bundle2, "auto", "_ssr");
        }
    }

    /**
     * Stores the status as given; EnumMap allows a null value, and toString then writes UNSET's
     * code for that type.
     */
    public void putConsent(final ConsentType consentType, final ConsentStatus consentStatus) {
        ((EnumMap)this.target).put(consentType, consentStatus);
    }

    public boolean isDebugEnabled() {
        // Needs a kind 10 target; debug is reported as on when the platform says the logger's tag
        // is loggable at DEBUG.
        final DebugLogger logger = ((Measurement)target).logger;
        Measurement.checkLogger(logger);
        return Log.isLoggable(logger.getTag(), Log.DEBUG);
    }

}
