/*
 * Shows the stored OTPs in a list. onCreate wires the subtitle and add button to listeners and the
 * list to ClickHandler. It also attaches to the lifecycle an OtpServicesObserver given the
 * injected App Services API, a Firebase token source and the OTP store. setItems reads the store
 * synchronously, on create and again whenever another screen reports a change. A tap on a row
 * reaches ClickHandler.handle, which opens a required password change or makes, saves and shows
 * the next code. The reader, add and password screens replace the whole content area on the back
 * stack, so Back returns here.
 */
package com.dalnedor.android.virtualotp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnedor.android.virtualotp.data.VirtualOTP;
import com.dalnedor.android.virtualotp.ui.addotp.AddVirtualOtpFragment;
import com.dalnedor.android.virtualotp.ui.editotp.EditOtpDialogFragment;
import com.dalnedor.android.virtualotp.ui.spid.BarcodeReaderFragment;
import com.dalnedor.android.virtualotp.ui.spid.ChangePasswordFragment;

import java.util.ArrayList;
import java.util.List;

import app.FirebaseTokenSource;
import app.TapGestureHandler;
import app.TitledListBinding;
import com.dalnedor.trust.otpws.appservices.client.apis.OtpAppServicesApi;
import com.google.firebase.messaging.FirebaseMessaging;
import com.dalnedor.android.virtualotp.services.MessageServiceImpl;
import o.DialogShower;
import common.CredentialType;
import common.ScanMode;
import core.Outcome;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import o.ButtonClickListener;
import o.LogEvent;
import o.MainActivityClickListener;
import o.OtpClickListener;
import o.OtpServicesObserver;
import o.OtpTouchListener;
import o.TouchHandler;
import org.koin.java.KoinJavaComponent;
import o.setSourceExtension;

/**
 * The home screen: the user's virtual OTPs.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Set in onCreate; every view access after that goes through it.
     */
    private TitledListBinding binding;
    /**
     * Built at construction with this activity, before onCreate runs.
     */
    private final DialogShower messageService = new MessageServiceImpl(this);
    /**
     * The OTP store from Koin, shared by setItems, the adapter and the observer.
     */
    private LogEvent repository;
    private ClickHandler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TitledListBinding.inflate(getLayoutInflater());
        // Must come before findViewById below, which searches the content view set here.
        setContentView(binding.getRootView());
        binding.titleView.setText(R.string.home_title);
        binding.listView.setLayoutManager(new LinearLayoutManager(this));
        binding.subtitleView.setOnClickListener(new MainActivityClickListener(this));
        findViewById(R.id.home_add).setOnClickListener(new ButtonClickListener(this));
        // Must be set before the adapter is built and before setItems reads from it.
        repository = KoinJavaComponent.get(LogEvent.class);
        handler = new ClickHandler(this, repository);
        binding.listView.setAdapter(handler);
        setItems();
        // inject gives a lazy reference, so the API is built only on first use; Dispatchers::getIO
        // is handed over as a method reference, not a dispatcher.
        getLifecycle().addObserver(new OtpServicesObserver(KoinJavaComponent.inject(OtpAppServicesApi.class),
                new FirebaseTokenSource(FirebaseMessaging.getInstance(), Dispatchers::getIO), repository));
    }

    /**
     * Shows the messages and errors of the screens on this activity.
     */
    public DialogShower getMessageService() {
        return messageService;
    }

    /**
     * Shows the stored OTPs; the subtitle says when there are none.
     */
    public void setItems() {
        Outcome<? extends List<VirtualOTP>> result;
        try {
            // runBlocking waits on the calling thread until findAll finishes, so the list is set
            // within this call.
            result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> repository.findAll(continuation));
        } catch (InterruptedException e) {
            // Sets the interrupt flag again for code further up the stack and leaves the shown
            // list as it was.
            Thread.currentThread().interrupt();
            return;
        }
        // A Failure shows as an empty list, so the subtitle then shows the empty-list text.
        List<VirtualOTP> items = result instanceof Outcome.Success
                ? ((Outcome.Success<? extends List<VirtualOTP>>) result).getValue() : new ArrayList<>();
        handler.setItems(items);
        // An empty string clears the subtitle once any OTP exists.
        binding.subtitleView.setText(items.isEmpty() ? getString(R.string.home_empty) : "");
    }

    /**
     * Opens the QR code reader over the home screen; the mode says what it does with a code.
     */
    public void openReader(ScanMode mode) {
        Bundle arguments = new Bundle();
        // The mode travels in the fragment's arguments, which the system restores if the fragment
        // is recreated.
        arguments.putParcelable(BarcodeReaderFragment.ARG_MODE, mode);
        BarcodeReaderFragment reader = new BarcodeReaderFragment();
        reader.setArguments(arguments);
        // replace on android.R.id.content covers the whole screen, and addToBackStack lets Back
        // pop the reader and show the list again.
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, reader).addToBackStack(null).commit();
    }

    /**
     * The home screen's add button: opens the add screen over the home screen.
     */
    public void handleButtonClick() {
        // Same transaction shape as openReader, so Back returns to the list.
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, new AddVirtualOtpFragment()).addToBackStack(null).commit();
    }

    /**
     * Opens the password change that [otp] requires: the SPID password, else the account PIN.
     * Returns false when it requires none.
     */
    boolean openPasswordChange(VirtualOTP otp) {
        // With both flags false, handle goes on to make the next code.
        if (!otp.getChangeSpidPasswordRequired() && !otp.getChangeAccountPasswordRequired()) {
            return false;
        }
        // SPID comes first: with both flags set, PASSWORD is chosen and the PIN change is not
        // opened.
        CredentialType type = otp.getChangeSpidPasswordRequired() ? CredentialType.PASSWORD : CredentialType.PIN;
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, ChangePasswordFragment.newInstance(otp.getUserId(), "", type))
                .addToBackStack(null)
                .commit();
        return true;
    }

    /**
     * A screen of the app tells the home screen that something changed: the list is read again.
     */
    public void onFragmentEvent() {
        // Reloads from the store rather than patching the adapter, so any kind of change shows.
        setItems();
    }

    /**
     * The static hub that the app's listeners call with the activity in args[0]. The case is the
     * sum of the last two keys; the other keys only salt the call.
     */
    public static Object read(int saltA, int saltB, int saltC, Object[] args, int saltD, int keyA, int keyB) {
        // args[0] must be a MainActivity; anything else throws ClassCastException before the
        // reload.
        MainActivity activity = (MainActivity) args[0];
        // Both branches reload the list and differ only in what they return: keyA 10 and keyB 8
        // sum to 18 and give null, and any other sum gives Unit.INSTANCE.
        switch (keyA + keyB) {
            case 18:
                activity.onFragmentEvent();
                return null;
            default:
                activity.onFragmentEvent();
                return Unit.INSTANCE;
        }
    }

    public static Object dispatch(int saltA, int saltB, int saltC, Object[] args, int saltD, int keyA, int keyB) {
        // Forwards every argument unchanged, so both names behave alike.
        return read(saltA, saltB, saltC, args, saltD, keyA, keyB);
    }

    /**
     * The OTP list: one row each with its current code and countdown; a tap makes the next code.
     */
    public static final class ClickHandler extends RecyclerView.Adapter<ClickHandler.Row> {
        private final MainActivity activity;
        private final LogEvent repository;
        /**
         * Starts empty until setItems supplies the store's list; the given list is kept as is, not
         * copied.
         */
        private List<VirtualOTP> items = new ArrayList<>();

        ClickHandler(MainActivity activity, LogEvent repository) {
            this.activity = activity;
            this.repository = repository;
        }

        void setItems(List<VirtualOTP> items) {
            this.items = items;
            // The old and new lists aren't compared, so every visible row is rebound.
            notifyDataSetChanged();
        }

        /**
         * Opens the password change the OTP requires; else generates its next code, stores it and
         * shows it.
         */
        public void handle(VirtualOTP otp) {
            // A required password change takes priority, and that tap generates no code.
            if (activity.openPasswordChange(otp)) {
                return;
            }
            // Only when generateFor returns true is the OTP saved and its row redrawn; false
            // leaves the store and the row as they were.
            if (VirtualOTP.generateFor(otp)) {
                repository.save(otp);
                // indexOf finds the row by equals; the otp was taken from this list when its row
                // was bound.
                notifyItemChanged(items.indexOf(otp));
            }
        }

        @NonNull
        @Override
        public Row onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView adds the row itself; parent only
            // supplies layout parameters.
            return new Row(setSourceExtension.bind(
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.otp_item, parent, false)));
        }

        @Override
        public void onBindViewHolder(@NonNull Row row, int position) {
            // Listeners are set anew on every bind, so a recycled row never keeps handlers for the
            // OTP it showed before.
            VirtualOTP otp = items.get(position);
            row.binding.subtitleView.setText(otp.getName());
            row.binding.detailView.setText(otp.getLastOtp());
            row.binding.footerView.setText(otp.getSerial());
            row.binding.getRootView().setOnClickListener(new OtpClickListener(this, otp));
            // The two lambdas capture this bind's otp, so the tap and the long press act on the
            // OTP the row showed when it was bound.
            row.binding.getRootView().setOnTouchListener(new OtpTouchListener(new TouchHandler(new TapGestureHandler(
                    activity, () -> handle(otp), () -> EditOtpDialogFragment.newInstance(otp.getId(), otp.getName())
                            .show(activity.getSupportFragmentManager(), null)))));
        }

        /**
         * A row's touches go to its gestures (a tap makes the next code, a long press opens the
         * rename dialog) and are consumed.
         */
        public static boolean onTouchEvent(TouchHandler handler, MotionEvent event) {
            // Returning true whatever the detector did keeps the rest of the gesture coming to
            // this row.
            handler.gestures.detector.onTouchEvent(event);
            return true;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Keeps the binding so onBindViewHolder reaches the row's views without lookups.
         */
        static final class Row extends RecyclerView.ViewHolder {
            final setSourceExtension binding;

            Row(setSourceExtension binding) {
                super(binding.getRootView());
                this.binding = binding;
            }
        }
    }
}
