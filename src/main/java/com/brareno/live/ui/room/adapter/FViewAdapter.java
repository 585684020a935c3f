/*
 * Supplies one web-page fragment per template to a pager. Each page's address is the template's H5
 * URL followed by a suffix built once in the constructor. The page count equals the template list
 * size.
 */
package com.brareno.live.ui.room.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.brareno.live.entity.TemplatesEntity;
import com.brareno.live.ui.room.invitation.FragmentInvitationWeb;

import java.util.ArrayList;

public class FViewAdapter extends FragmentPagerAdapter {

    ArrayList<TemplatesEntity> mTemplates = new ArrayList<>();
    String mAppendStr = null;

    public FViewAdapter(FragmentManager fm, ArrayList<TemplatesEntity> templates, String appendStr) {
        // With this behavior only the visible page reaches the resumed state, and neighbouring
        // pages stop at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mTemplates = templates;
        // Java concatenation turns a null appendStr into the text "null" before the fixed flag.
        // Example: "&k=v" becomes "&k=v&disablePoster=1".
        mAppendStr = appendStr+"&disablePoster=1";
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Example: an H5 URL "u?id=1" with the suffix "&k=v&disablePoster=1" yields
        // "u?id=1&k=v&disablePoster=1".
        String url =mTemplates.get(position).getH5Url() + mAppendStr;
        return new FragmentInvitationWeb(url);
    }

    @Override
    public int getCount() {
        return mTemplates.size();
    }


}
