/*
 * Builds argument bundles on demand. Each invoke puts the stored ComponentContext first, then one
 * or two collaborators created around the settings root, and hands the array to
 * ComposeUtilsKt.ofArgs. The variant field chooses which collaborators are made. Every call
 * creates fresh objects, so no instances are shared between calls. Only the default branch uses
 * the root's navigation directly, turning the decompose pop extension into a callback.
 */
package app.settings3;

import app.flow.ComposeUtilsKt;
import app.onboarding.CompletionListener;
import app.onboarding.OnboardingActions;
import app.onboarding.SessionLoader;
import com.arkivanov.decompose.router.stack.StackNavigatorExtKt;
import funds.WithdrawActionInvoker;
import kotlin.jvm.functions.Function0;
import com.arkivanov.decompose.ComponentContext;

public final class StackFactory implements Function0 {
   /**
    * Values 0 to 9 have their own branch; anything else, negatives included, takes the default pop
    * callback.
    */
   public final int variant;
   public final ComponentContext key;
   public final SettingsRootComponent2 context;

   public StackFactory(ComponentContext key, SettingsRootComponent2 context, int variant) {
      super();
      this.variant = variant;
      this.key = key;
      this.context = context;
   }

   @Override
   public final Object invoke() {
      switch (this.variant) {
         case 0: {
            // Variants 0 and 1 mirror each other with the StackListener and UserProvider numbers
            // swapped: 1 and 0 here, 0 and 1 in the next case.
            Object[] args = new Object[3];
            SettingsRootComponent2 root = this.context;
            StackListener listener = new StackListener(root, 1);
            UserProvider provider = new UserProvider(root, 0);
            // The key fills slot 0 in every branch; collaborators follow in the order they are
            // built.
            args[0] = this.key;
            args[1] = listener;
            args[2] = provider;
            return ComposeUtilsKt.ofArgs(args);
         }
         case 1: {
            Object[] args = new Object[3];
            SettingsRootComponent2 root = this.context;
            StackListener listener = new StackListener(root, 0);
            UserProvider provider = new UserProvider(root, 1);
            args[0] = this.key;
            args[1] = listener;
            args[2] = provider;
            return ComposeUtilsKt.ofArgs(args);
         }
         case 2: {
            // Variants 2 to 5 and 7 to 9 pass two elements: the key and one collaborator built
            // from the root.
            Object[] args = new Object[2];
            UrlActions interceptor = new UrlActions(this.context);
            args[0] = this.key;
            args[1] = interceptor;
            return ComposeUtilsKt.ofArgs(args);
         }
         case 3: {
            Object[] args = new Object[2];
            AuthActions authActions = new AuthActions(this.context);
            args[0] = this.key;
            args[1] = authActions;
            return ComposeUtilsKt.ofArgs(args);
         }
         case 4: {
            Object[] args = new Object[2];
            HelpActions helpActions = new HelpActions(this.context);
            args[0] = this.key;
            args[1] = helpActions;
            return ComposeUtilsKt.ofArgs(args);
         }
         case 5: {
            Object[] args = new Object[2];
            BackHandler backHandler = new BackHandler(this.context);
            args[0] = this.key;
            args[1] = backHandler;
            return ComposeUtilsKt.ofArgs(args);
         }
         case 6: {
            // As in variants 0 and 1, three elements are passed; CompletionListener gets variant 2
            // and SessionLoader variant 1.
            Object[] args = new Object[3];
            SettingsRootComponent2 root = this.context;
            CompletionListener completionListener = new CompletionListener(root, 2);
            SessionLoader sessionLoader = new SessionLoader(root, 1);
            args[0] = this.key;
            args[1] = completionListener;
            args[2] = sessionLoader;
            return ComposeUtilsKt.ofArgs(args);
         }
         case 7: {
            Object[] args = new Object[2];
            OnboardingActions onboardingActions = new OnboardingActions(this.context, 1);
            args[0] = this.key;
            args[1] = onboardingActions;
            return ComposeUtilsKt.ofArgs(args);
         }
         case 8: {
            Object[] args = new Object[2];
            ContextHolder holder = new ContextHolder(this.context);
            args[0] = this.key;
            args[1] = holder;
            return ComposeUtilsKt.ofArgs(args);
         }
         case 9: {
            Object[] args = new Object[2];
            SettingsWebListener webListener = new SettingsWebListener(this.context);
            args[0] = this.key;
            args[1] = webListener;
            return ComposeUtilsKt.ofArgs(args);
         }
         default: {
            Object[] args = new Object[2];
            // The invoker receives the root's navigation plus the owner class, name and JVM
            // signature of StackNavigatorExtKt.pop. It is then adapted into an Action2 callback.
            WithdrawActionInvoker popInvoker = new WithdrawActionInvoker(0, this.context.navigation, StackNavigatorExtKt.class, "pop", "pop(Lcom/arkivanov/decompose/router/stack/StackNavigator;Lkotlin/jvm/functions/Function1;)V", 1, 16);
            Action2 popCallback = FunctionCallbackAdapterKt.FunctionCallbackAdapter(popInvoker);
            args[0] = this.key;
            args[1] = popCallback;
            return ComposeUtilsKt.ofArgs(args);
         }
      }
   }
}
