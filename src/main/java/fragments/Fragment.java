package fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import activity.HostActivity;

/**
 * A piece of a screen with its own view, shown in a container of its activity by a
 * FragmentTransaction. `who` names it in its manager's store.
 */
public class Fragment {
    public final String who = java.util.UUID.randomUUID().toString();
    public HostActivity activity;
    public View view;
    // Set by onDestroyView; the transaction checks that subclasses call through.
    public boolean called;

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onDestroyView() {
        called = true;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public HostActivity requireActivity() {
        if (activity == null) throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        return activity;
    }

    public Context requireContext() {
        return requireActivity();
    }

    public View requireView() {
        if (view == null) throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView() or this was called before onCreateView().");
        return view;
    }

    public String getString(int resId) {
        return requireContext().getString(resId);
    }

    public void startActivity(Intent intent, Bundle options) {
        requireActivity().startActivity(intent, options);
    }
}
