/*
 * Declares the platform callbacks the shared game code uses for a resource resolver, exit dialogs,
 * toast messages, and banner and full views.
 */
package com.WelveZa.sky.war.fighter.game;

import com.rey.libgdx.ResourceFileHandleResolver;

public interface IHandle {
    public ResourceFileHandleResolver getResolver();

    public void showExitDialogLicense();

    public void showExitDialogGame();

    public void showToast(final String msg, final int dt);

    public void hide_banner();

    public void request_banner();

    public void show_full();

    public void request_full();
    

 
}
