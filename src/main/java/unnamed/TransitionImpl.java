/*
 * Implements TransitionBase for androidx transitions. Methods take and return Object, and each
 * casts to Transition or TransitionSet, so a value of another type throws ClassCastException.
 * addTargets and updateTargets recurse through nested TransitionSets and change only leaf
 * transitions for which hasTargets is false. The listener methods attach EpicenterCallback,
 * EpicenterBoundsListener, TransitionEndListener and TargetSwapListener objects built with this.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.transition.Transition;
import androidx.transition.TransitionSet;

import java.util.ArrayList;
import java.util.List;

public class TransitionImpl extends TransitionBase {
    @Override
    public boolean isTransition(Object transition) {
        return transition instanceof Transition;
    }

    @Override
    public Object cloneTransition(Object transition) {
        // A null input gives null instead of throwing.
        Transition copy = null;
        if (transition != null) {
            copy = ((Transition)transition).clone();
        }

        return copy;
    }

    @Override
    public Object wrapInSet(Object transition) {
        // A null input gives null; otherwise the result is a new set holding just that transition.
        if (transition == null) {
            return null;
        } else {
            TransitionSet set = new TransitionSet();
            set.a((Transition)transition);
            return set;
        }
    }

    @Override
    public void addTargets(Object transitionObj, ArrayList<View> views) {
        // A null transition is a no-op. Views are added only to leaves that fail hasTargets and
        // whose n() list is empty, so leaves with targets keep them.
        Transition transition = (Transition)transitionObj;
        if (transition != null) {
            if (transition instanceof TransitionSet) {
                TransitionSet set = (TransitionSet)transition;
                int count = set.r();

                for(int i = 0; i < count; ++i) {
                    Transition child = set.b(i);
                    this.addTargets(child, views);
                }
            } else if (!hasTargets(transition)) {
                List targets = transition.n();
                if (isNullOrEmpty(targets)) {
                    int size = views.size();

                    for(int i = 0; i < size; ++i) {
                        transition.a((View)views.get(i));
                    }
                }
            }
        }

    }

    @Override
    public void replaceTargets(Object transitionObj, View view, ArrayList<View> views) {
        // Needs a TransitionSet; a plain Transition throws ClassCastException. The set's n() list
        // is rebuilt from views through addTargetView, then view is appended to both that list and
        // the caller's views list before addTargets runs.
        TransitionSet transition = (TransitionSet)transitionObj;
        List targets = transition.n();
        targets.clear();
        int size = views.size();

        for(int i = 0; i < size; ++i) {
            addTargetView(targets, (View)views.get(i));
        }

        targets.add(view);
        views.add(view);
        this.addTargets(transition, views);
    }

    @Override
    public void setEpicenterFromView(Object transitionObj, View view) {
        if (view != null) {
            Transition transition = (Transition)transitionObj;
            // Screen bounds are captured now, when the method is called, not when the transition
            // runs.
            Rect rect = new Rect();
            this.getBoundsOnScreen(view, rect);
            transition.a(new EpicenterCallback(this, rect));
        }

    }

    @Override
    public Object mergeTransitionsTogether(Object first, Object second, Object third) {
        // A new set is always returned, empty if all three arguments are null; non-null ones are
        // added in argument order.
        TransitionSet set = new TransitionSet();
        if (first != null) {
            set.a((Transition)first);
        }

        if (second != null) {
            set.a((Transition)second);
        }

        if (third != null) {
            set.a((Transition)third);
        }

        return set;
    }

    public static boolean hasTargets(Transition transition) {
        // True when any of the lists from k(), l() or m() is non-empty; such transitions are
        // skipped by addTargets and updateTargets.
        return !isNullOrEmpty(transition.k()) || !isNullOrEmpty(transition.l()) || !isNullOrEmpty(transition.m());
    }

    @Override
    public void replaceTargetsList(Object transitionObj, ArrayList<View> oldTargets, ArrayList<View> newTargets) {
        TransitionSet transition = (TransitionSet)transitionObj;
        // A null transition is a no-op; otherwise n() is overwritten with newTargets before the
        // recursive updateTargets.
        if (transition != null) {
            transition.n().clear();
            transition.n().addAll(newTargets);
            this.updateTargets(transition, oldTargets, newTargets);
        }

    }

    @Override
    public void addTransitionListener(Object transitionObj, View view, ArrayList<View> views) {
        Transition transition = (Transition)transitionObj;
        transition.a(new TransitionEndListener(this, view, views));
    }

    @Override
    public Object mergeTransitionsInSequence(Object firstObj, Object secondObj, Object lastObj) {
        Transition first = (Transition)firstObj;
        Transition second = (Transition)secondObj;

        Transition merged;
        // Cases: both present gives a new set of first then second with c(1); one present is used
        // alone; none gives null. A non-null last wraps that result and last in a new set. For
        // example, first null, second S and last L give a set of S then L.
        if (first != null && second != null) {
            merged = (new TransitionSet()).a(first).a(second).c(1);
        } else if (first != null) {
            merged = first;
        } else if (second != null) {
            merged = second;
        } else {
            merged = null;
        }

        Transition last = (Transition)lastObj;
        if (last != null) {
            TransitionSet set = new TransitionSet();
            if (merged != null) {
                set.a(merged);
            }

            set.a(last);
            merged = set;
        }

        return merged;
    }

    @Override
    public void removeTarget(Object transitionObj, View view) {
        // A null transition is a no-op.
        if (transitionObj != null) {
            Transition transition = (Transition)transitionObj;
            transition.d(view);
        }

    }

    @Override
    public void beginDelayedTransition(ViewGroup sceneRoot, Object transition) {
        TransitionManagerHelper.beginDelayedTransition(sceneRoot, (Transition)transition);
    }

    @Override
    public void scheduleTargetChange(Object transitionObj, Object first, ArrayList<View> firstViews, Object second, ArrayList<View> secondViews, Object third, ArrayList<View> thirdViews) {
        Transition transition = (Transition)transitionObj;
        // All three transition and view-list pairs are handed to one TargetSwapListener on the
        // given transition.
        transition.a(new TargetSwapListener(this, first, firstViews, second, secondViews, third, thirdViews));
    }

    @Override
    public void updateTargets(Object transitionObj, ArrayList<View> oldTargets, ArrayList<View> newTargets) {
        Transition transition = (Transition)transitionObj;
        if (transition instanceof TransitionSet) {
            TransitionSet set = (TransitionSet)transition;
            int count = set.r();

            for(int i = 0; i < count; ++i) {
                Transition child = set.b(i);
                this.updateTargets(child, oldTargets, newTargets);
            }
        } else if (!hasTargets(transition)) {
            List targets = transition.n();
            if (targets.size() == oldTargets.size() && targets.containsAll(oldTargets)) {
                int newCount;
                if (newTargets == null) {
                    newCount = 0;
                } else {
                    newCount = newTargets.size();
                }

                int i;
                for(i = 0; i < newCount; ++i) {
                    transition.a((View)newTargets.get(i));
                }

                for(i = oldTargets.size() - 1; i >= 0; --i) {
                    View oldTarget = (View)oldTargets.get(i);
                    transition.d(oldTarget);
                }
            }
        }

    }

    @Override
    public void addTarget(Object transitionObj, View view) {
        // A null transition is a no-op.
        if (transitionObj != null) {
            ((Transition)transitionObj).a(view);
        }

    }

    @Override
    public void setEpicenterRect(Object transitionObj, Rect rect) {
        // A null transition is a no-op.
        if (transitionObj != null) {
            ((Transition)transitionObj).a(new EpicenterBoundsListener(this, rect));
        }

    }
}
