/*
 * Builds each pager page from a list of fragment classes and gives every new fragment a Bundle
 * with its position and the shared values set on the adapter. The public fields firstValue,
 * secondValue, thirdValue and bean are read inside getItem. Set them before the pager first asks
 * for a page, because FragmentPagerAdapter reuses a fragment already held by the FragmentManager
 * and skips getItem for it. instantiateItem and destroyItem keep weak references to the live
 * fragments, keyed by position.
 */
package com.fennono.lib_common_ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.collection.SparseArrayCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import com.fennono.lib_common_ui.base.EventMessage;

public class MyFragmentPagerAdapter extends FragmentPagerAdapter{
    /**
     * Raw list of Class objects; getItem casts each element to Class, so any other element type
     * fails there.
     */
    public List fragmentClasses ;
    public Context context ;
    /**
     * Position to WeakReference<Fragment>, sized to the class count; it does not keep fragments
     * alive.
     */
    public SparseArrayCompat fragmentRefs;
    public String firstValue;
    public String secondValue;
    public String thirdValue;//第三个参数
    public EventMessage bean ;

    public MyFragmentPagerAdapter(FragmentManager supportFragmentManager, ArrayList fragmentClasses, Context context) {
        super(supportFragmentManager);
        this.fragmentClasses = fragmentClasses;
        this.context = context;
        fragmentRefs = new SparseArrayCompat(fragmentClasses.size());
    }

    @Override
    public Fragment getItem(int position) {
        // A new instance of the class at this position, created by name. Example: position 2 with
        // only firstValue "a" set gives the arguments {index: 2, value: "a"}.
        Fragment fragment = Fragment.instantiate(context,((Class)fragmentClasses.get(position)).getName());
        Bundle bundle = new Bundle();
        bundle.putInt("index",position);
        // Empty or null strings are left out of the Bundle, so the fragment sees the key as
        // missing rather than empty.
        if(!TextUtils.isEmpty(firstValue)) {
            bundle.putString("value",firstValue);
        }
        if(!TextUtils.isEmpty(secondValue)) {
            bundle.putString("value2",secondValue);
        }
        if(!TextUtils.isEmpty(thirdValue)) {
            bundle.putString("value3",thirdValue);
        }
        if(bean!=null){
            bundle.putSerializable("bean",bean);
        }
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public int getCount() {
        return fragmentClasses.size();
    }

    @Override
    public float getPageWidth(int position) {
        // Uses the base width for every page.
        return super.getPageWidth(position);
    }



    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object obj = super.instantiateItem(container,position);
        if(obj instanceof Fragment){
            // Records whichever fragment the base class returns, whether new or reused, and
            // replaces any older entry for this position.
            fragmentRefs.put(position,new WeakReference((Fragment)obj));
        }
        return obj;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        fragmentRefs.remove(position);
        super.destroyItem(container, position, object);
    }
}
