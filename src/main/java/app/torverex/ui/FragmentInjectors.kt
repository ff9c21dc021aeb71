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
interface QuotesBottomInjector

@EntryPoint
@InstallIn(FragmentComponent::class)
interface QuotesBottomFragment2Injector

@EntryPoint
@InstallIn(FragmentComponent::class)
interface QuotesBottomFragment3Injector

@EntryPoint
@InstallIn(FragmentComponent::class)
interface StickerBottomInjector
