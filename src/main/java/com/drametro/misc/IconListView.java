package com.drametro.misc;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.quadatia.seesoundlive.R;

/**
 * Shows a fixed three-row list built from parallel title, description and icon arrays, and toasts
 * a message for the tapped row.
 */
public class IconListView extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_icon_list_view);
        //define string array of title and description that we want to show in each row
        String rTitle[] = {"Take Photo", "Choose from Gallery", "Cancel"};
        String rDescription[] = {"Camera Description", "Gallery Description", "Cancel Description"};
        //define image array of items that we want to show in each row
        int rIcon[] = {R.drawable.ic_baseline_camera_enhance_24_black, R.drawable.ic_baseline_photo_gallery_24_black, android.R.drawable.ic_menu_close_clear_cancel};
        //create a listview from your main xml file
        ListView listView = findViewById(R.id.listview);
        //create adapter from our own custom adapter class and pass all related parameters is it's constructor
        MyAdapter adapter = new MyAdapter(this,rTitle,rDescription,rIcon);
        listView.setAdapter(adapter);//set our adapter into listview
        //apply onclick listener for each item in the listview
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions follow the array order above; a row added to the arrays needs its own
                // branch here, otherwise taps on it do nothing.
                if (position == 0)
                    Toast.makeText(IconListView.this, "Camera Discription", Toast.LENGTH_SHORT).show();
                if (position == 1)
                    Toast.makeText(IconListView.this, "Gallery Discription", Toast.LENGTH_SHORT).show();
                if (position == 2)
                    Toast.makeText(IconListView.this, "Cancel Discription", Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * Keeps the three arrays by reference; they are read with the same position, so their lengths
     * must match.
     */
    class MyAdapter extends ArrayAdapter<String>//the default adapter that we use is ArrayAdapter<String>, in our case it will be's parent class
    {
        Context context;
        String rTitle[];
        String rDescription[];
        int rIcon[];
        MyAdapter (Context c, String title[],String description[],int icon[]) {
            // title is the backing array, so getCount is title.length; description and icon must
            // be at least as long or getView throws.
            super(c, R.layout.custom_alertdialog, R.id.titleID, title);
            this.context=c;
            this.rTitle=title;
            this.rDescription=description;
            this.rIcon=icon;
        }
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater layoutInflater= (LayoutInflater)getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // attachToRoot is false because the ListView adds the returned row itself.
            View view = layoutInflater.inflate(R.layout.custom_alertdialog, parent,false);
            ImageView icon =view.findViewById(R.id.icon);
            TextView title= view.findViewById(R.id.titleID);
            TextView description= view.findViewById(R.id.descriptionID);
            icon.setImageResource(rIcon[position]);
            title.setText(rTitle[position]);
            description.setText(rDescription[position]);
            return view;
        }
    }
}
