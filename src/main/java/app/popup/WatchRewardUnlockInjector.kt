package app.popup

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/** Hilt's injector for WatchRewardUnlockFragment (HiltBaseFragment kind 6). */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface WatchRewardUnlockInjector
