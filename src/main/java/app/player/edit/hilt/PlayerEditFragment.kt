/*
 * Drives the player profile edit screen by binding its views to PlayerEditViewModel in both
 * directions. Nickname edits are pushed into the view model, and the complete button starts the
 * player setup coroutine behind a loading overlay. Several coroutines collect view model flows to
 * enable submission, fill in the loaded player, load avatars through Glide and spin the refresh
 * button while the avatar cannot be switched. The spinning animator is held in a field so that a
 * later emission, or onDestroyView, can stop it.
 */
package app.player.edit.hilt

import ai.rendaro.apps.xootopia.viewmodels.PlayerEditViewModel
import android.animation.ValueAnimator
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.ui.binding.ProfileEditBinding
import app.di.setThrottledClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

class PlayerEditFragment : PlayerEditFragmentBase() {
    companion object {
        const val DEFAULT_MODE = 0
    }

    val viewModel by viewModels<PlayerEditViewModel>()

    lateinit var binding: ProfileEditBinding

    private var loadJob: Job? = null

    private var avatarAnimator: ValueAnimator? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ProfileEditBinding.inflate(inflater)
        binding.ibClose.setThrottledClickListener { requireActivity().finish() }
        binding.etNickname.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // Each edit is written as a string, and a null Editable becomes null. The
                // programmatic setText from playerFlow below also passes through here.
                viewModel.nicknameState.value = p0?.toString()
            }
        })
        binding.tvComplete.setThrottledClickListener {
            binding.rlLoading.visibility = View.VISIBLE
            // Cancelling the previous job keeps a repeated tap from running two setup coroutines
            // at once, and only the newest job is kept.
            loadJob?.cancel()
            loadJob = lifecycleScope.launch {
                playerSetupCoroutine()
            }
        }

        binding.ibRefreshAvatar.setOnClickListener(PhotoShuffleClickListener(this))

        // All four collectors are children of this block, so they start once the lifecycle reaches
        // CREATED and end with lifecycleScope.
        lifecycleScope.launchWhenCreated {
            launch {
                viewModel.submitEnable.collectLatest { binding.tvComplete.isEnabled = it }
            }

            launch {
                viewModel.playerFlow.collectLatest {
                    // Calling setText fires afterTextChanged, so a loaded nickname also lands in
                    // nicknameState, just as if it had been typed.
                    binding.etNickname.setText(it?.nickname)
                    it?.avatarUrl?.let { avatarUrl -> viewModel.avatarUrlState.value = avatarUrl }
                }
            }

            launch {
                viewModel.avatarUrlFlow.collectLatest {
                    it?.let { avatarUrl ->
                        viewModel.setAvatarLoading(true)
                        // The avatar loading flag is raised before each request and lowered in
                        // both listener callbacks, so it clears on success and on failure.
                        Glide.with(binding.ivAvatar)
                            .load(avatarUrl)
                            .listener(object : RequestListener<Drawable> {
                                override fun onLoadFailed(
                                    e: GlideException?,
                                    model: Any?,
                                    target: Target<Drawable>?,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    viewModel.setAvatarLoading(false)
                                    // Returning false leaves the failure to Glide's normal
                                    // handling.
                                    return false
                                }

                                override fun onResourceReady(
                                    resource: Drawable?,
                                    model: Any?,
                                    target: Target<Drawable>?,
                                    dataSource: DataSource?,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    viewModel.setAvatarLoading(false)
                                    // submit() loads into a future rather than into the view, so
                                    // the drawable is set by hand. Posting runs that assignment on
                                    // the view's message queue.
                                    binding.ivAvatar.run { post { setImageDrawable(resource) } }
                                    return false
                                }
                            })
                            .submit()
                    }
                }
            }

            launch {
                viewModel.avatarSwitchable.collectLatest {
                    Timber.d("isAvatarSwitchable = $it")
                    binding.ibRefreshAvatar.isClickable = it
                    if (it) {
                        // Ending the animator jumps the rotation to its final value of 360
                        // degrees, which looks the same as 0.
                        avatarAnimator?.run { end() }
                    } else if (avatarAnimator?.isRunning != true) {
                        // Spin the refresh button while a new avatar is on its way
                        avatarAnimator = ValueAnimator.ofFloat(0f, 360f)
                            .apply {
                                duration = 1000
                                interpolator = AccelerateDecelerateInterpolator()
                                addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                                    override fun onAnimationUpdate(animation: ValueAnimator) {
                                        binding.ibRefreshAvatar.rotation =
                                            animation.animatedValue as Float
                                    }
                                })
                                // Because the repeat is infinite, the animation stops only through
                                // end(), on a true emission or in onDestroyView.
                                repeatCount = ValueAnimator.INFINITE
                                startDelay = 100
                                start()
                            }
                    }
                }
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        // Ending the animator here stops its update listener from writing rotation into a view
        // that is being torn down.
        avatarAnimator?.end()
        super.onDestroyView()
    }
}
