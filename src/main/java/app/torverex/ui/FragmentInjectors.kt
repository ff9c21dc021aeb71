/*
 * Declares eight Hilt entry points, all installed in FragmentComponent, one per fragment type.
 * None of them declares accessor methods, so each is only a marker interface that Hilt attaches to
 * the fragment component, and adding a dependency accessor means adding a method to the matching
 * interface.
 */
package app.torverex.ui

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/** Hilt's injectors for the editor's and choose-case's fragments (BaseHiltFragment, BaseHiltViewFragment). */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface ColorSolidInjector

@EntryPoint
@InstallIn(FragmentComponent::class)
interface KeyChainInjector

@EntryPoint
@InstallIn(FragmentComponent::class)
interface MakeItemCaseInjector

@EntryPoint
@InstallIn(FragmentComponent::class)
interface CasePhoneInjector

@EntryPoint
@InstallIn(FragmentComponent::class)
interface StickerFolderInjector

@EntryPoint
@InstallIn(FragmentComponent::class)
interface JewelsInjector

@EntryPoint
@InstallIn(FragmentComponent::class)
interface QuotesInjector

@EntryPoint
@InstallIn(FragmentComponent::class)
interface StickerBottomInjector
