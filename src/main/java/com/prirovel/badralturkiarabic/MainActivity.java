package com.prirovel.badralturkiarabic;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.prirovel.badralturkiarabic.databinding.ActivityMainBinding;

import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * The listen-and-read list: one row per raw track. A row click opens ShowMoreActivity with that
 * track's image, number, name, raw resource name and page.
 */
public class MainActivity extends AppCompatActivity implements RecycleViewOnItemClick {
    /**
     * Set and read by ShowMoreActivity's play button: true after a fresh start, false after a pause.
     */
    public static boolean myFlag = false;
    private final ArrayList<SwrahItems> swrahItems = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMainBinding binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        String[] indexText = getResources().getStringArray(R.array.indexText);
        String[] englishText = getResources().getStringArray(R.array.englishText);
        // The same tracks in the same order as ListenActivity's list: every field of R.raw.
        Field[] fields = R.raw.class.getFields();
        for (int i = 0; i < fields.length; i++) {
            swrahItems.add(new SwrahItems(R.drawable.sorah_image, indexText[i], englishText[i], fields[i].getName()));
        }
        binding.mainRv.setLayoutManager(new LinearLayoutManager(this));
        binding.mainRv.setAdapter(new SwrahAdapter(swrahItems, this));
    }

    @Override
    public void onItemClick(int position) {
        SwrahItems item = swrahItems.get(position);
        Intent intent = new Intent(this, ShowMoreActivity.class);
        intent.putExtra("id_one", item.getmImageResource());
        intent.putExtra("id_two", item.getmText1());
        intent.putExtra("id_three", item.getmText2());
        intent.putExtra("CLICKED_POSITION", item.getString());
        intent.putExtra("html", "file:///android_asset/" + item.getString() + ".html");
        startActivity(intent);
    }
}
