package com.dalnedor.android.virtualotp;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.TitledListBinding;
import com.dalnedor.android.virtualotp.services.MessageServiceImpl;
import o.DialogShower;
import o.MainActivityClickListener;

/**
 * The home screen: the user's virtual OTPs.
 */
public class MainActivity extends AppCompatActivity {
    private TitledListBinding binding;
    private final DialogShower messageService = new MessageServiceImpl(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TitledListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRootView());
        binding.titleView.setText(R.string.home_title);
        binding.listView.setLayoutManager(new LinearLayoutManager(this));
        binding.subtitleView.setOnClickListener(new MainActivityClickListener(this));
        setItems();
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
        binding.subtitleView.setText(R.string.home_empty);
    }
}
