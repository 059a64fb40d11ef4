/*
 * Captures the letter, modifier, gesture event, avatar state and content of one
 * AvatarComposables.LetterAvatar call and replays that call whenever invoked with a Composer,
 * returning Unit.
 */
package app.ui2;

import composable.ComposableFunction;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import modifier.Modifier2;
import runtime.Composer;
import runtime.ComposerUtils;

public final class KeyLabelContentLambda implements Function2 {
   public final char letter;
   public final Modifier2 modifier;
   public final GestureEvent gestureEvent;
   public final AvatarState avatarState;
   public final ComposableFunction content;
   public final int changed;

   public KeyLabelContentLambda(char letter, Modifier2 modifier, GestureEvent gestureEvent, AvatarState avatarState, ComposableFunction content, int changed) {
      this.letter = letter;
      this.modifier = modifier;
      this.gestureEvent = gestureEvent;
      this.avatarState = avatarState;
      this.content = content;
      this.changed = changed;
   }

   // Re-runs LetterAvatar on recomposition.
   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      ((Integer) changedArg).getClass();
      // The stored changed mask gains its low bit before updateChangedFlags; for example 2 becomes
      // 3, while an odd mask such as 5 stays 5.
      int flags = ComposerUtils.updateChangedFlags(this.changed | 1);
      AvatarComposables.LetterAvatar(this.letter, this.modifier, this.gestureEvent, this.avatarState, this.content, composer, flags);
      return Unit.INSTANCE;
   }
}
