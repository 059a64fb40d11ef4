// The wallet's EIP-1193 provider: request() goes to the bridge, ethereum.sendResult(id, answer) settles it.
(function () {
    const ns = window._MP_ = window._MP_ || {};
    ns.Provider = {
        inject(browser) {
            const pending = {};
            const listeners = {};
            let nextId = 1;
            const provider = {
                request(args) {
                    const id = nextId++;
                    return new Promise((resolve, reject) => {
                        pending[id] = { resolve, reject };
                        browser.request({ jsonrpc: "2.0", id, method: args.method, params: args.params || [] }, id);
                    });
                },
                sendResult(id, answer) {
                    const call = pending[id];
                    if (!call) return;
                    delete pending[id];
                    if (answer && answer.error) call.reject(answer.error);
                    else call.resolve(answer ? answer.result : undefined);
                },
                on(event, listener) {
                    (listeners[event] = listeners[event] || []).push(listener);
                    return provider;
                },
                removeListener(event, listener) {
                    listeners[event] = (listeners[event] || []).filter((l) => l !== listener);
                    return provider;
                },
                emit(event, data) {
                    (listeners[event] || []).slice().forEach((l) => l(data));
                    return true;
                },
            };
            window.ethereum = provider;
            return provider;
        },
    };
})();
