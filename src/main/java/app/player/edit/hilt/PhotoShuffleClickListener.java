/*
 * Advances the player edit screen's avatar to the next photo on each click and publishes the
 * chosen URL. It works on shared view model state: selectedPhotoIndex moves forward by one, and
 * photoUrls holds the current cycle. When the index wraps to zero, the cycle is rebuilt from the
 * current profile photo list, minus the photo now shown, in a new random order. avatarUrlState
 * receives the result and also acts as the exclusion filter for the next rebuild.
 */
package app.player.edit.hilt;

import ai.rendaro.apps.xootopia.openapi.dto.ProfilePhotoListResultDto;
import ai.rendaro.apps.xootopia.viewmodels.PlayerEditViewModel;

import android.os.SystemClock;
import android.view.View;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class PhotoShuffleClickListener implements View.OnClickListener {
    public final PlayerEditFragment fragment;

    @Override
    public final void onClick(View view) {

        PlayerEditFragment this$0 = fragment;
        int i = PlayerEditFragment.DEFAULT_MODE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        PlayerEditViewModel playerEditViewModel = this$0.getViewModel();
        // Example: with three URLs and index 2, the next index is 3, which is not below the size,
        // so it wraps to 0; a null list also gives 0.
        int i2 = playerEditViewModel.selectedPhotoIndex + 1;
        List<String> list = playerEditViewModel.photoUrls;
        if (list != null) {
            Intrinsics.checkNotNull(list);
            if (i2 >= list.size()) {
                i2 = 0;
            }
        } else {
            i2 = 0;
        }
        playerEditViewModel.selectedPhotoIndex = i2;
        // On wrap-around, rebuild a shuffled list without the currently shown photo.
        if (i2 == 0) {
            // If no photo list has loaded, list2 stays null, so photoUrls becomes null and the
            // avatar is cleared below.
            ProfilePhotoListResultDto photoListDto = playerEditViewModel.photoListFlow.getValue();
            List list2 = null;
            Iterable profilePhotoUrls = photoListDto == null ? null : photoListDto.getProfilePhotoURLs();
            if (profilePhotoUrls != null) {
                ArrayList destination = new ArrayList();
                for (Object element : profilePhotoUrls) {
                    // The comparison uses the avatar from before this click, so the photo on
                    // screen (every copy of it) is left out of the new cycle.
                    if (!Intrinsics.areEqual((String) element, playerEditViewModel.avatarUrlState.getValue())) {
                        destination.add(element);
                    }
                }
                // Seeding from the time since boot gives each rebuild a different order.
                Random random = new Random(SystemClock.elapsedRealtime());
                Intrinsics.checkNotNullParameter(destination, "$this$shuffled");
                Intrinsics.checkNotNullParameter(random, "random");
                List<String> temp = CollectionsKt.toMutableList(destination);
                Collections.shuffle(temp, random);
                list2 = temp;
            }
            playerEditViewModel.photoUrls = list2;
        }
        MutableStateFlow<String> h0var = playerEditViewModel.avatarUrlState;
        List<String> list3 = playerEditViewModel.photoUrls;
        // After a rebuild the index is 0, so the first shuffled URL is shown. Without a rebuild,
        // the wrap check keeps the index below the size. A null or empty list publishes null.
        h0var.setValue(list3 == null || list3.isEmpty() ? null : list3.get(playerEditViewModel.selectedPhotoIndex));
    }

    public PhotoShuffleClickListener(PlayerEditFragment playerEditFragment) {
        this.fragment = playerEditFragment;
    }
}
